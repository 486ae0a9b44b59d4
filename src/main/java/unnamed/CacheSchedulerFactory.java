/*
 * Dagger factory that builds a new MomentModelImpl from four providers. A fresh value is pulled
 * from each provider on every get call.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.eventbus.EventBus;

public final class CacheSchedulerFactory implements Factory {
    private final Provider momentSourceProvider;
    private final Provider clockProvider;
    private final Provider settingsProvider;
    private final Provider executorProvider;

    /**
     * Constructor arguments keep their order: the first goes to momentSourceProvider, the second
     * to clockProvider, and so on.
     */
    public CacheSchedulerFactory(Provider mcmProvider, Provider clockProvider, Provider settingsManagerProvider, Provider executorProvider) {
        this.momentSourceProvider = mcmProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsManagerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Each value is cast by position. clockProvider's value is used as the SettingsStore and
        // settingsProvider's value as the EventBus, so providers must be wired in that order.
        MomentSource momentSource = ((MomentSource)this.momentSourceProvider.get());
        SettingsStore settingsManager = ((SettingsStore)this.clockProvider.get());
        EventBus eventBus = ((EventBus)this.settingsProvider.get());
        Executor executor = ((Executor)this.executorProvider.get());
        return new MomentModelImpl(momentSource, settingsManager, eventBus, executor);
    }
}
