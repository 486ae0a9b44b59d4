/*
 * Click handler for the splash screen that calls proceed on the fragment's listener, which it
 * reads when the click happens.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeSplashFragment;

public final class SplashClickListener implements View.OnClickListener {
    private final OobeSplashFragment fragment;

    public SplashClickListener(OobeSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.listener.proceed();
    }
}
