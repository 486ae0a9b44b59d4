/*
 * Dialog click handler that checks the fragment's enable switch and then refreshes its views, for
 * any button index; FamiliarFaceEnableCancelListener does the same on cancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

// Helper to implement lambda using instance method
final class FamiliarFaceEnableClickListener implements DialogInterface.OnClickListener {

  private final FamiliarFaceSettingsFragment fragment;

  FamiliarFaceEnableClickListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    FamiliarFaceSettingsFragment fragment = this.fragment;
    fragment.enableSwitch.setChecked(true);
    fragment.updateViews();
  }
}
