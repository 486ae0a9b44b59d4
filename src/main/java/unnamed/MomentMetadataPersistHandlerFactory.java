/*
 * Dagger factory that builds a new MomentMetadataPersistHandler on each get call. It fills in the
 * handler's moment database, analytics reporter, BooleanConfig and executor through
 * AppComponentInjector setters, taking one value from each of its four providers.
 */
package unnamed;

import com.google.android.apps.cerebra.links.brella.MomentMetadataPersistHandler;
import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class MomentMetadataPersistHandlerFactory implements Factory {
    private final Provider momentDatabaseProvider;
    private final Provider analyticsReporterProvider;
    private final Provider sessionProvider;
    private final Provider executorProvider;

    @Override
    public final Object get() {
        Provider momentDatabaseProvider = this.momentDatabaseProvider;
        Provider analyticsReporterProvider = this.analyticsReporterProvider;
        Provider sessionProvider = this.sessionProvider;
        Provider executorProvider = this.executorProvider;

        // The handler is usable only after all four setters run. Each provider value is cast, so a
        // provider of the wrong type fails here with a ClassCastException.
        MomentMetadataPersistHandler result = new MomentMetadataPersistHandler();
        AppComponentInjector.setMomentMetadataPersistHandlerMomentDatabase(result, (MomentDatabase) momentDatabaseProvider.get());
        AppComponentInjector.setMomentMetadataPersistHandlerAnalyticsReporter(result, (AnalyticsReporter) analyticsReporterProvider.get());
        AppComponentInjector.setMomentMetadataPersistHandlerEnableMomentDatabase(result, (BooleanConfig) sessionProvider.get());
        AppComponentInjector.setMomentMetadataPersistHandlerExecutorService(result, (ListeningExecutorService) executorProvider.get());

        return result;
    }

    /**
     * The provider order must match: database, analytics reporter, BooleanConfig, executor.
     */
    public MomentMetadataPersistHandlerFactory(Provider momentDatabaseProvider, Provider analyticsReporterProvider, Provider sessionProvider, Provider executorProvider) {
        this.momentDatabaseProvider = momentDatabaseProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }
}
