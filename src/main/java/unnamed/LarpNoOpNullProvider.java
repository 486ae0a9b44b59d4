/*
 * Supplies null on every get call, and the held module never affects the result, so callers must
 * accept a null value.
 */
package unnamed;

import com.google.android.apps.cerebra.links.larp.LarpNoOpModule;
import javax.inject.Provider;

/**
 * Provides {@code null} for the no-op LARP module.
 */
public final class LarpNoOpNullProvider implements Provider<Object> {
    private final LarpNoOpModule module;

    @Override
    public final Object get() {
        LarpNoOpModule larpNoOpModule = this.module;
        return null;
    }

    public LarpNoOpNullProvider(LarpNoOpModule module) {
        this.module = module;
    }
}
