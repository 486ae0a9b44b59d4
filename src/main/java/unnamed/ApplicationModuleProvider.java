/*
 * Dagger factory for the app's EventBus. Each get call constructs a new EventBus instead of
 * returning a cached one.
 */
package unnamed;

import com.google.android.apps.cerebra.links.app.LinksApplicationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.common.eventbus.EventBus;

public final class ApplicationModuleProvider implements Factory {
    private final LinksApplicationModule module;

    public ApplicationModuleProvider(LinksApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        LinksApplicationModule module = this.module;
        // The check cannot fail, because a freshly constructed object is never null; the message
        // is Dagger's standard text.
        return (EventBus) Preconditions.checkNotNull(new EventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
