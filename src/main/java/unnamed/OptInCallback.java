/*
 * Handles the result of the email opt-in registration. On success it reports the success event and
 * saves the address in the fragment's registration model. On failure it reports the failure with
 * the exception's class name, shows the error dialog and saves nothing.
 */
package unnamed;

import android.app.AlertDialog;

import com.google.android.apps.cerebra.links.email.EmailSettingsFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the opt-in task.
 */
public final class OptInCallback implements FutureCallback {
    private final EmailSettingsFragment fragment;
    private final String email;
    private final AlertDialog dialog;

    @Override
    public final void onFailure(Throwable throwable) {
        // Only the exception's class name is recorded, in a NetworkInfo2 inside a DeviceState; for
        // example, a java.io.IOException is sent as "java.io.IOException".
        DeviceState deviceState = (DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                .setNetworkInfo((NetworkInfo2) (GeneratedMessageLite) ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType())
                        .setExceptionName(throwable.getClass().getName()).build()).build();
        this.fragment.analyticsReporter.reportEvent(deviceState, AnalyticsEvent.APP_EMAIL_SETTINGS_OPT_IN_FAILED, null);
        this.dialog.show();
        L.e("links.email.frag", throwable, "Email opt-in failed");
    }

    @Override
    public final void onSuccess(Object obj) {
        this.fragment.analyticsReporter.reportEvent(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_EMAIL_SETTINGS_OPT_IN_SUCCEEDED, null);
        // The address is saved only after the task succeeds, so a failed opt-in leaves the stored
        // value as it was.
        this.fragment.registrationModel.saveEmailAddress(this.email);
        L.i("links.email.frag", "Email opt-in complete");
    }

    public OptInCallback(EmailSettingsFragment fragment, String email, AlertDialog dialog) {
        this.fragment = fragment;
        this.email = email;
        this.dialog = dialog;
    }
}
