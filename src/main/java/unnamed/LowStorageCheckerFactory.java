/*
 * Dagger factory that builds a new LowStorageChecker on each get, taking the application Context
 * from the injected provider at that moment.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LowStorageCheckerFactory implements Factory
{
    private final Provider contextProvider;
    
    @Override
    public final Object get() {
        return new LowStorageChecker((Context)this.contextProvider.get());
    }
    
    public LowStorageCheckerFactory(final Provider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
