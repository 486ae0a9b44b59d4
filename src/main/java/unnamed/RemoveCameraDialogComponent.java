package unnamed;

import com.google.android.apps.cerebra.links.settings.devices.RemoveCameraDialog;

/** Member-injection hook for RemoveCameraDialog, implemented by the application component. */
public interface RemoveCameraDialogComponent {
    void apply(RemoveCameraDialog dialog);
}
