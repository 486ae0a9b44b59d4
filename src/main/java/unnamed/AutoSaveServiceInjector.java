package unnamed;

import com.google.android.apps.cerebra.links.background.AutoSaveService;

/** Member-injection hook for AutoSaveService, implemented by the application component. */
public interface AutoSaveServiceInjector {
    void inject(AutoSaveService service);
}
