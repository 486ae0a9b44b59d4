// The familiar-face settings switch: turning it on tells the camera at once; turning it off asks first (FamiliarFaceDisableClickListener).
package unnamed;

import android.app.AlertDialog;
import android.widget.CompoundButton;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

public final class FamiliarFaceSwitchListener implements CompoundButton.OnCheckedChangeListener {
  private final FamiliarFaceSettingsFragment fragment;

  public FamiliarFaceSwitchListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (isChecked) {
      fragment.cameraServiceClient.setFamiliarFacesEnabled(fragment.camera, true);
      fragment.updateViews();
      return;
    }
    // Cancelling or the negative button turns the switch back on.
    new AlertDialog.Builder(fragment.getActivity(), R.style.Theme_Cerebra_Dialog)
        .setTitle(R.string.faces_settings_title)
        .setPositiveButton(android.R.string.ok, new FamiliarFaceDisableClickListener(fragment))
        .setNegativeButton(android.R.string.cancel, new FamiliarFaceEnableClickListener(fragment))
        .setOnCancelListener(new FamiliarFaceEnableCancelListener(fragment))
        .create()
        .show();
  }
}
