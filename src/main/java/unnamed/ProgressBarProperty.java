/*
 * Animation property that reads and writes a CircularProgressBar's progress as a float under the
 * given name.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.apps.cerebra.links.preview.CircularProgressBar;

public final class ProgressBarProperty extends FloatProperty {
  public ProgressBarProperty(String str) {
    super(str);
  }

  @Override
  public final void setValue(Object obj, float value) {
    ((CircularProgressBar) obj).setProgress(value);
  }

  @Override
  public final Object get(Object obj) {
    // Reads the progress field directly and boxes it; any object other than a CircularProgressBar
    // fails with ClassCastException.
    return Float.valueOf(((CircularProgressBar) obj).progress);
  }
}
