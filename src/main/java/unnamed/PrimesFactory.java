package unnamed;

import android.app.Application;

import android.content.Context;
import android.os.Process;
import com.google.common.base.Optional;
import dagger.internal.Factory;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;

public final class PrimesFactory implements Factory {
    static {
        new AtomicInteger();
    }

    private final Provider contextProvider;
    private final Provider configProvider;
    private final Provider executorConfigProvider;
    private final Provider callbackProvider;
    private final Provider listenerProvider;
    private final Provider initSupplierProvider;

    // Dagger factory of the component's Primes: the context, the module configuration (PrimesConfigurationsFactory)
    // and four optional inputs: the executor settings (an ExecutorConfig, if present) and three more that this app
    // leaves absent.
    public PrimesFactory(Provider contextProvider, Provider configProvider, Provider executorConfigProvider,
            Provider callbackProvider, Provider listenerProvider, Provider initSupplierProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorConfigProvider = executorConfigProvider;
        this.callbackProvider = callbackProvider;
        this.listenerProvider = listenerProvider;
        this.initSupplierProvider = initSupplierProvider;
    }

    // Must run on the main thread (PrimesUtil.create checks it); the first Primes made in the process is kept.
    @Override
    public final Object get() {
        Application application = (Application) ((Context) contextProvider.get()).getApplicationContext();
        ModuleConfig config = ModuleConfig.wrap((ModuleConfig) configProvider.get());
        Optional executorConfig = (Optional) executorConfigProvider.get();
        ExecutorConfig settings = executorConfig.isPresent() ? (ExecutorConfig) executorConfig.get()
            : new ExecutorConfig(null, Process.THREAD_PRIORITY_BACKGROUND, 2, Process.THREAD_PRIORITY_BACKGROUND);
        DataProvider provider = new PrimesUtil().create(application, ModuleProvider.of(() -> config),
            PrimesUtil.createScheduler(settings), PrimesUtil.createProvider(), settings, PrimesUtil.createProvider());
        return Primes.initialize(provider);
    }

    public static PrimesComponents create(Application application) {
        PrimesComponents components = new PrimesComponents(application);
        components.configSupplier = new DefaultConfigSupplier();
        components.logger = new PrimesUtil();
        // This later assignment replaces the one above, so components end with the
        // ApplicationConfigSupplier.
        components.configSupplier = new ApplicationConfigSupplier(application);
        return components;
    }
}
