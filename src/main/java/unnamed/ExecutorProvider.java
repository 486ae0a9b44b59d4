/*
 * Dagger factory that takes a Handler from the injected provider and wraps it in a new
 * ExecutorWrapper, returned as an Executor. Each get call builds a separate wrapper, though all of
 * them use whatever Handler the provider yields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorProvider implements Factory {
    private final Provider handlerProvider;

    public ExecutorProvider(Provider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // The provider's result is cast, so a binding that is not a Handler fails here with
        // ClassCastException.
        Handler handler = (Handler) this.handlerProvider.get();
        return (Executor) Preconditions.checkNotNull(new ExecutorWrapper(handler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
