/*
 * Handles the result of the opt-out registration started by EmailOptInToggleListener. Success
 * reports the event and clears the saved address, so a later opt-out finds nothing to send.
 * Failure reports the exception's class name, shows the error dialog and keeps the address.
 */
package unnamed;

import android.app.AlertDialog;

import com.google.android.apps.cerebra.links.email.EmailSettingsFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

final class OptOutCallback implements FutureCallback {
    private final EmailSettingsFragment fragment;
    private final AlertDialog dialog;

    @Override
    public final void onFailure(Throwable exc) {
        // Same DeviceState shape as the opt-in failure report: only the exception's class name is
        // sent.
        DeviceState deviceState = (DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE
                .newBuilderForType()).setNetworkInfo((NetworkInfo2) (GeneratedMessageLite) ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE
                        .newBuilderForType()).setExceptionName(exc.getClass().getName())
                .build()).build();
        this.fragment.analyticsReporter.reportEvent(deviceState, AnalyticsEvent.APP_EMAIL_SETTINGS_OPT_OUT_FAILED, null);
        this.dialog.show();
        L.e("links.email.frag", exc, "Email opt-out failed");
    }

    @Override
    public final void onSuccess(Object obj) {
        this.fragment.analyticsReporter.reportEvent(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_EMAIL_SETTINGS_OPT_OUT_SUCCEEDED, null);
        // Clearing the address only on success keeps it available for another opt-out attempt
        // after a failure.
        this.fragment.registrationModel.clearEmailAddress();
        L.i("links.email.frag", "Email opt-out complete");
    }

    OptOutCallback(EmailSettingsFragment fragment, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.dialog = alertDialog;
    }
}
