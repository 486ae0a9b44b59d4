/*
 * Handles the removal confirmation for the dialog's chosen camera. While the dialog is not marked
 * disconnected, the camera is forgotten and the listener refreshed at once. Otherwise an
 * asynchronous removal starts, and RemoveCameraResultCallback reports its outcome.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.settings.devices.RemoveCameraDialog;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

public final class RemoveCameraClickListener implements DialogInterface.OnClickListener {
  private final RemoveCameraDialog dialog;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    RemoveCameraDialog dialog = this.dialog;
    // dialog.camera must already be set, as LoadRemovalTargetRunnable does, or this line throws
    // NullPointerException.
    String deviceAddress = dialog.camera.deviceAddress();
    if (!dialog.disconnected) {
	  dialog.cameraServiceClient.forgetCamera(deviceAddress);
      dialog.listener.refreshSettings();
    } else {
      RemoveCameraResultCallback completionCallback =
          new RemoveCameraResultCallback(dialog);
      Executor executor = MoreExecutors.directExecutor();
      Futures.addCallback(dialog.cameraServiceClient.removeCamera(deviceAddress, false), completionCallback, executor);
    }
  }

  public RemoveCameraClickListener(RemoveCameraDialog theDialog) {
	this.dialog = theDialog;
  }
}
