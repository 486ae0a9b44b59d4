package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;

/** Member-injection hook for FamiliarFaceImportFragment, implemented by the application component. */
public interface FamiliarFaceImportFragmentInjector {
    void inject(FamiliarFaceImportFragment fragment);
}
