/*
 * Reports the asynchronous camera removal to the dialog's listener. On success it calls
 * ImageLoadStarter.release on the dialog's context and then refreshSettings; on failure it calls
 * reloadSettings.
 */
package unnamed;

import com.google.android.apps.cerebra.links.settings.devices.RemoveCameraDialog;
import com.google.common.util.concurrent.FutureCallback;

final class RemoveCameraResultCallback implements FutureCallback<Object> {
  private final RemoveCameraDialog dialog;

  RemoveCameraResultCallback(RemoveCameraDialog aDialog) {
    this.dialog = aDialog;
  }

  @Override
  public final void onFailure(Throwable thrown) {
    dialog.listener.reloadSettings();
  }

  @Override
  public final void onSuccess(Object result) {
	  RemoveCameraDialog dialog = this.dialog;
	  ImageLoadStarter.release(dialog.context);
	  
	  dialog.listener.refreshSettings();
  }
}
