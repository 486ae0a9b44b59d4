// Result of LocationStatusNotifier.checkLocationSettings: the status goes to handleStatus, a failure to the event bus.
package unnamed;

import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.FutureCallback;

public final class LocationSettingsCallback implements FutureCallback {
  private final LocationStatusNotifier notifier;

  public LocationSettingsCallback(LocationStatusNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public final void onSuccess(Object status) {
    // The successful result must be a Status; anything else throws ClassCastException here.
    notifier.handleStatus((Status) status);
  }

  @Override
  public final void onFailure(Throwable failure) {
    // The failure is both logged under the location tag and posted on the notifier's bus as a
    // LocationStatusFailure, so subscribers learn of it even though handleStatus is not called.
    L.e("links.location", failure, "Failed to check location settings.");
    notifier.eventBus.post(LocationStatusFailure.failure(failure));
  }
}
