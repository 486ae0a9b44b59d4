/*
 * Chooses what a tap on the fragment's info view does once a Boolean result arrives. True installs
 * FamiliarFaceOpenSettingsClickListener, while false or a failure installs
 * FamiliarFaceHelpDialogClickListener, which shows the help dialog.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * A FutureCallback that receives a Boolean result.
 *
 * <p>Sets the click listener of the FamiliarFaceSettingsFragment accordingly.
 */
public final class FamiliarFaceToggleCallback implements FutureCallback {

  private final FamiliarFaceSettingsFragment fragment;

  public FamiliarFaceToggleCallback(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    // A null result throws NullPointerException when it is unboxed in the test below.
    Boolean enabled = (Boolean) result;
    FamiliarFaceSettingsFragment fragment = this.fragment;
    if (enabled) {
      // setOnClickListener replaces any earlier listener, so the latest result wins.
      fragment.infoView.setOnClickListener(new FamiliarFaceOpenSettingsClickListener(fragment));
    } else {
      fragment.infoView.setOnClickListener(new FamiliarFaceHelpDialogClickListener(fragment));
    }
  }

  @Override
  public final void onFailure(Throwable e) {
    FamiliarFaceSettingsFragment fragment = this.fragment;
    fragment.infoView.setOnClickListener(new FamiliarFaceHelpDialogClickListener(fragment));
  }
}
