package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeSplashFragment;

/**
 * Implemented by whatever acts on a splash fragment; perform receives that fragment.
 */
public interface SplashFragmentAction {
    void perform(OobeSplashFragment oobeSplashFragment);
}
