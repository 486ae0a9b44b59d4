/*
 * Dialog click handler that turns familiar faces off, for any button index. It disables the
 * fragment's enable switch, then asks cameraServiceClient to disable familiar faces for the
 * fragment's camera.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

// Helper to implement lambda using instance method
final class FamiliarFaceDisableClickListener implements DialogInterface.OnClickListener {

  private final FamiliarFaceSettingsFragment fragment;

  FamiliarFaceDisableClickListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    FamiliarFaceSettingsFragment fragment = this.fragment;
    fragment.enableSwitch.setEnabled(false);
    fragment.cameraServiceClient.setFamiliarFacesEnabled(fragment.camera, false);
  }
}
