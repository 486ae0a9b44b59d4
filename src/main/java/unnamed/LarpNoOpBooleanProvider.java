/*
 * Supplies Boolean false on every get call, and the held module does not affect the result. The
 * Dagger non-null check around it always passes because Boolean.valueOf never returns null.
 */
package unnamed;

import com.google.android.apps.cerebra.links.larp.LarpNoOpModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Provides a non-null {@code false} for the no-op LARP module.
 */
public final class LarpNoOpBooleanProvider implements Provider<Boolean> {
    private final LarpNoOpModule module;

    @Override
    public final Boolean get() {
        LarpNoOpModule larpNoOpModule = this.module;
        return (Boolean) Preconditions.checkNotNull(Boolean.valueOf(false), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LarpNoOpBooleanProvider(LarpNoOpModule module) {
        this.module = module;
    }
}
