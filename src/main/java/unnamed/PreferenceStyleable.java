// The settings widgets' declare-styleable arrays and attribute indexes, as the app's R generates them.
package unnamed;

import com.google.android.apps.cerebra.links.R;

/**
 * Each styleable array is the attribute set handed to obtainStyledAttributes, and the int next to
 * it is the position of one attribute in the TypedArray that call returns; an index only means
 * something when read against its own array.
 */
public final class PreferenceStyleable {
  /**
   * The private constructor leaves only the static fields to use.
   */
  private PreferenceStyleable() {}

  /**
   * BasePreference has one attribute here, read at index BasePreference_disabledMessage of the
   * returned TypedArray.
   */
  public static final int[] BasePreference = R.styleable.BasePreference;
  public static final int BasePreference_disabledMessage = R.styleable.BasePreference_disabledMessage;
  public static final int[] DescriptionPreference = R.styleable.DescriptionPreference;
  public static final int DescriptionPreference_linkText = R.styleable.DescriptionPreference_linkText;
  public static final int DescriptionPreference_title = R.styleable.DescriptionPreference_title;
  public static final int DescriptionPreference_url = R.styleable.DescriptionPreference_url;
  /**
   * The two fullscreen preferences each declare their own xmlResource attribute, so each index is
   * read against its own array and not the other's.
   */
  public static final int[] FullscreenRadioPreference = R.styleable.FullscreenRadioPreference;
  public static final int FullscreenRadioPreference_xmlResource = R.styleable.FullscreenRadioPreference_xmlResource;
  public static final int[] FullscreenSwitchPreference = R.styleable.FullscreenSwitchPreference;
  public static final int FullscreenSwitchPreference_xmlResource = R.styleable.FullscreenSwitchPreference_xmlResource;
  public static final int[] RadioPreference = R.styleable.RadioPreference;
  public static final int RadioPreference_showSeenIndicator = R.styleable.RadioPreference_showSeenIndicator;
  public static final int RadioPreference_value = R.styleable.RadioPreference_value;
  public static final int[] SwitchPreference = R.styleable.SwitchPreference;
  public static final int SwitchPreference_summaryOff = R.styleable.SwitchPreference_summaryOff;
  public static final int SwitchPreference_summaryOn = R.styleable.SwitchPreference_summaryOn;
}
