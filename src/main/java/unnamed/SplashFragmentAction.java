package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeSplashFragment;

/**
 * Implemented by whatever acts on a splash fragment; inject receives that fragment.
 */
public interface SplashFragmentAction {
    void inject(OobeSplashFragment oobeSplashFragment);
}
