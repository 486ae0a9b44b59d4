/*
 * Success callback for a request to disable federated training on one population. It logs an info
 * message naming the population under the links.brella tag and reports
 * APP_BRELLA_DISABLE_FL_SUCCEEDED with the default, empty device state. The result object is
 * ignored.
 */
package unnamed;

import com.google.android.apps.cerebra.links.brella.BrellaInitializer;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class BrellaDisableSuccessListener implements SuccessListener {
  private final BrellaInitializer initializer;
  private final String populationName;

  public BrellaDisableSuccessListener(BrellaInitializer initializer, String populationName) {
    this.initializer = initializer;
    this.populationName = populationName;
  }

  @Override
  public final void onSuccess(Object obj) {
    BrellaInitializer brellaInitializer = initializer;
    String str = populationName;

    L.i("links.brella", "Successfully disabled federated training on population '%s'", str);
    brellaInitializer.analyticsReporter.report(
        DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_BRELLA_DISABLE_FL_SUCCEEDED, null);
  }
}
