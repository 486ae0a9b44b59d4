/*
 * Failure callback for a request to enable federated training on one population. It logs an error
 * naming the population under the links.brella tag and reports APP_BRELLA_ENABLE_FL_FAILED with
 * the default, empty device state. The exception is neither logged nor rethrown.
 */
package unnamed;

import com.google.android.apps.cerebra.links.brella.BrellaInitializer;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class BrellaEnableFailureListener implements FailureListener {
  private final BrellaInitializer initializer;
  private final String populationName;

  public BrellaEnableFailureListener(BrellaInitializer initializer, String populationName) {
    this.initializer = initializer;
    this.populationName = populationName;
  }

  @Override
  public final void onFailure(Exception e) {
    BrellaInitializer brellaInitializer = initializer;
    String str = populationName;

    L.e("links.brella", "Failed to enable federated training on population '%s'", str);
    brellaInitializer.analyticsReporter.report(
        DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_BRELLA_ENABLE_FL_FAILED, null);
  }
}
