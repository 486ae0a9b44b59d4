package unnamed;

import com.google.android.apps.cerebra.links.settings.devices.KeepDeleteContentActivity;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Acts on the keep/delete confirmation answer for the current camera.
 */
final class RemoveCameraPromptCallback implements FutureCallback<Boolean> {
  private final KeepDeleteContentActivity activity;
  private final boolean keepContent;

  RemoveCameraPromptCallback(KeepDeleteContentActivity contentActivity, boolean contentStatus) {
    this.activity = contentActivity;
    keepContent = contentStatus;
  }

  @Override
  public final void onFailure(Throwable thrown) {
    L.e("links.settings", thrown, "Failed to show remove camera prompt.");
  }

  @Override
  public final void onSuccess(Boolean result) {
	  Boolean isConfirm = result;
	  Object[] logArgs = new Object[1];
	  logArgs[0] = isConfirm;
	  // False means the dialog was dismissed without confirming, so nothing changes.
	  if (!isConfirm) {
          // Not confirmed, nothing to do.
		  return;
      }


      KeepDeleteContentActivity activity = this.activity;
      boolean keepContent = this.keepContent;
      // Deleting while multi-pairing is on (a password is set) first turns it off; the delete is
      // applied once the camera reports it off (deleteOnDisconnect). Otherwise it applies directly.
      if (!keepContent && activity.cameraServiceClient.getStringValue(activity.cameraServiceConnection.deviceAddress()) != null) {
          activity.deleteOnDisconnect = true;
          activity.cameraServiceClient.setBooleanWithKey(activity.cameraServiceConnection.deviceAddress(), false, null);
      } else {
          activity.applyKeepOrDelete(keepContent);
      }

  }
}
