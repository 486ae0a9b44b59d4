package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportService;

/** Member-injection hook for FamiliarFaceImportService, implemented by the application component. */
public interface FamiliarFaceImportServiceInjector {
    void inject(FamiliarFaceImportService service);
}
