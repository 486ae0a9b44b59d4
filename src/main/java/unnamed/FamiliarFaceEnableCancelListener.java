/*
 * On dialog cancel, checks the fragment's enable switch and then refreshes its views. Cancelling
 * therefore leaves the switch on, just as a click in FamiliarFaceEnableClickListener does.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

// Helper to implement lambda using instance method
final class FamiliarFaceEnableCancelListener implements DialogInterface.OnCancelListener {

  private final FamiliarFaceSettingsFragment fragment;

  FamiliarFaceEnableCancelListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    FamiliarFaceSettingsFragment fragment = this.fragment;
    fragment.enableSwitch.setChecked(true);
    fragment.updateViews();
  }
}
