package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.splash.SplashActivity;

final class SplashDismissListener implements DialogInterface.OnDismissListener {
    private final SplashActivity activity;
    
    @Override
    public final void onDismiss(final DialogInterface dialog) {
        // Reads activity.nextIntent at dismiss time, so any replacement set before dismissal is the
        // one launched.
        this.activity.startIntent(this.activity.nextIntent);
    }
    
    SplashDismissListener(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
