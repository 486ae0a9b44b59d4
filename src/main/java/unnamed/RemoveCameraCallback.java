/*
 * Finishes the activity once camera removal completes. Both outcomes first clear
 * deleteOnDisconnect and requestInFlight. A failure is logged and finishes with code 3, while
 * success calls ImageLoadStarter.release on the activity and then finishes with code 4.
 */
package unnamed;

import com.google.android.apps.cerebra.links.settings.devices.KeepDeleteContentActivity;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class RemoveCameraCallback implements FutureCallback<Object> {
  private final KeepDeleteContentActivity activity;

  public RemoveCameraCallback(KeepDeleteContentActivity contentActivity) {
    activity = contentActivity;
  }

  @Override
  public final void onFailure(Throwable thrown) {
    L.e("links.settings", thrown, "Remove camera failed.");
    activity.deleteOnDisconnect = false;
    activity.requestInFlight = false;
    activity.finishWithResult(3);
  }

  @Override
  public final void onSuccess(Object result) {
    activity.deleteOnDisconnect = false;
    activity.requestInFlight = false;
    ImageLoadStarter.release(activity);
    activity.finishWithResult(4);
  }
}
