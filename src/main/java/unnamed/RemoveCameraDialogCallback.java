package unnamed;

import com.google.android.apps.cerebra.links.settings.devices.RemoveCameraDialog;

/**
 * Single-method callback applied to a RemoveCameraDialog.
 */
public interface RemoveCameraDialogCallback {
    void apply(RemoveCameraDialog dialog);
}
