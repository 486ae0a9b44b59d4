/*
 * Declares inject(SplashActivity), the member-injection entry point that SplashSubcomponent
 * inherits.
 */
package unnamed;

import com.google.android.apps.cerebra.links.splash.SplashActivity;

public interface SplashInjector {
    void inject(final SplashActivity activity);
}
