/*
 * Dialog button handler on the splash screen that swaps the activity's pending next intent for the
 * debug-settings one, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.cerebra.links.splash.SplashActivity;

final class DebugSettingsClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final Intent newIntent = (Intent)this.activity.debugSettingsIntentProvider.get();
        // When the provider returns null, the intent chosen earlier stays in place; the dialog is
        // dismissed either way.
        if (newIntent != null) {
            this.activity.nextIntent = newIntent;
        }
        dialog.dismiss();
    }
    
    DebugSettingsClickListener(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
