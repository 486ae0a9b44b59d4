package unnamed;

import android.content.Context;

public final class HatsEligibilityCheckerProvider
    implements Provider
{

    private final ContextSupplier contextProvider;

    public HatsEligibilityCheckerProvider(ContextSupplier contextsupplier)
    {
        contextProvider = contextsupplier;
    }

    @Override
    public final Object a()
    {
        ContextSupplier contextsupplier = contextProvider;
        return new HatsEligibilityChecker((Context)contextsupplier.a());
    }
}
