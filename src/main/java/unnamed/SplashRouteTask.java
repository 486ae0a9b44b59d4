/*
 * Decides where the splash screen goes next: it reports an APP_LAUNCHED analytics event with the
 * current settings, stores the chosen destination in activity.nextIntent, then either starts it
 * or, when activity.config is enabled, shows a debug-mode dialog instead.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.content.Intent;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.splash.SplashActivity;

public final class SplashRouteTask implements Runnable {
    private final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity activity = this.activity;

        // Report the app launch with the current settings.
        ProtoBuilder deviceState = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        deviceState.a((AppSettings) activity.settingsManager.buildSettingsProto().g());
        // The event is reported before any routing, so each run logs a launch whichever screen
        // follows.
        activity.analyticsReporter.report(
                (DeviceState) deviceState.g(), AnalyticsEvent.APP_LAUNCHED, null);

        // Look for a paired device. If one is not found kick off OOBE.
        // OOBE is skipped by config or in retail demo mode.
        boolean skipOobe =
                activity.alwaysSkipOobeConfig.isEnabled() ||
                        (Boolean) activity.retailDemoMode.get();
        // The checks run in order: no paired cameras, then pref_key_oobe_complete unset, then LARP
        // capture, then home. For example, with a paired camera, the preference false and no skip,
        // OOBE resumes; with skipOobe true both OOBE branches are passed over. The Boolean casts
        // unbox, so a null from retailDemoMode or larpCaptureEnabled throws NullPointerException.
        if (activity.cameraServiceClient.listPairedCameras().isEmpty() && !skipOobe) {
            L.i("links.app", "No paired device found, starting OOBE flow.");
            activity.nextIntent = (Intent) activity.oobeIntentProvider.get();
        }
        else if (!activity.sharedPreferences
                .getBoolean("pref_key_oobe_complete", false)
                && !skipOobe) {
            // OOBE was not completed. Resume it.
            L.i("links.app", "OOBE not completed, resuming OOBE flow.");
            activity.nextIntent = (Intent) activity.oobeIntentProvider.get();
        }
        else if ((Boolean) activity.larpCaptureEnabled.get()) {
            activity.nextIntent = (Intent) activity.larpIntentProvider.get();
        }
        else {
            activity.nextIntent = (Intent) activity.homeIntentProvider.get();
        }

        // When enabled, show a dialog before leaving the splash screen.
        if (activity.config.isEnabled()) {
            // The dialog path does not call startIntent here; nextIntent stays stored on the
            // activity.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.LinksAlertDialogTheme)
                    .setTitle(R.string.dialog_title_debug_mode)
                    .setMessage(R.string.dialog_body_debug_mode)
                    .setPositiveButton(R.string.dialog_ok_button_text, NoOpClickListener2.noOpListener);
            DebugSettingsClickListener settingsListener = new DebugSettingsClickListener(activity);
            dialogBuilder.setNeutralButton(R.string.dialog_debug_settings_button_text, settingsListener);
            dialogBuilder.setOnDismissListener(new SplashDismissListener(activity))
                    .create()
                    .show();
        }
        else {
            activity.startIntent(activity.nextIntent);
        }
    }

    public SplashRouteTask(SplashActivity activity) {
        this.activity = activity;
    }
}
