/*
 * Builds a new HatsEligibilityChecker on each get, using the Context that the wrapped provider
 * returns at that moment, so checkers are never shared.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class HatsEligibilityCheckerProvider
    implements Provider
{

    private final Provider contextProvider;

    public HatsEligibilityCheckerProvider(Provider contextsupplier)
    {
        contextProvider = contextsupplier;
    }

    @Override
    public final Object get()
    {
        Provider contextsupplier = contextProvider;
        // The wrapped provider must return a Context, or the cast throws ClassCastException.
        return new HatsEligibilityChecker((Context)contextsupplier.get());
    }
}
