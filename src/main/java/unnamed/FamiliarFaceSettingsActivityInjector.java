package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsActivity;

/** Member-injection hook for FamiliarFaceSettingsActivity, implemented by the application component. */
public interface FamiliarFaceSettingsActivityInjector {
    void inject(FamiliarFaceSettingsActivity activity);
}
