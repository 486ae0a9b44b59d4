// Once the location client has connected (LocationStatusNotifier.failureSubject), checks the phone's location setting.
package unnamed;

import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.gms.location.LocationServices;
import com.google.common.base.Function;

public final class LocationSettingsFunction implements Function {
  private final LocationStatusNotifier notifier;

  public LocationSettingsFunction(LocationStatusNotifier notifier) {
    this.notifier = notifier;
  }

  /**
   * The input only signals that the client has connected and is otherwise ignored. The check
   * always uses the notifier's activity, and its result becomes this function's output.
   */
  @Override
  public final Object apply(Object connected) {
    return LocationServices.checkLocationSettings(notifier.activity);
  }
}
