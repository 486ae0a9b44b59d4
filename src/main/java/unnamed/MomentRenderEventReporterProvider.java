/*
 * A Dagger factory that builds a new MomentRenderEventReporter on each get() call. It injects the
 * AnalyticsReporter taken from the supplied provider into the reporter before returning it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentRenderEventReporter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MomentRenderEventReporterProvider implements Factory {
    public MomentRenderEventReporterProvider(Provider reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        Provider reporterProvider = this.reporterProvider;
        MomentRenderEventReporter reporter = new MomentRenderEventReporter();
        AppMembersInjector.injectAnalyticsReporter(reporter, (AnalyticsReporter) reporterProvider.get());
        return reporter;
    }

    private final Provider reporterProvider;
}
