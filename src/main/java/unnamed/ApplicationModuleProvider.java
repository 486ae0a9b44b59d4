package unnamed;

import com.google.android.apps.cerebra.links.app.LinksApplicationModule;

public final class ApplicationModuleProvider implements Factory {
    private final LinksApplicationModule module;

    public ApplicationModuleProvider(LinksApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        LinksApplicationModule module = this.module;
        return (EventBus) Preconditions2.checkNotNull(new EventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
