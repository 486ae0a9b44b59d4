/*
 * Dagger factory that builds a Handler on the Looper supplied by the injected provider. Each get
 * call creates a separate Handler bound to that looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerProvider implements Factory {
    private final Provider looperProvider;

    public HandlerProvider(Provider looperProvider) {
        this.looperProvider = looperProvider;
    }

    @Override
    public final Object get() {
        // The Handler constructor dereferences the looper, so a null looper from the provider
        // fails here.
        Looper looper = (Looper) this.looperProvider.get();
        return (Handler) Preconditions.checkNotNull(new Handler(looper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
