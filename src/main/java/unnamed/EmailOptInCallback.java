/*
 * Completes the email opt-in request. On success it reports the event, saves the address in the
 * registration model and tells the opt-in listener to move on. On failure it reports the error
 * class, clears any saved address and shows the held dialog.
 */
package unnamed;

import android.app.AlertDialog;

import com.google.android.apps.cerebra.links.oobe.OobeEmailOptInFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class EmailOptInCallback implements FutureCallback {
    private final AlertDialog dialog;
    private final String email;
    private final OobeEmailOptInFragment fragment;

    public EmailOptInCallback(OobeEmailOptInFragment fragment, String email, AlertDialog dialog) {
        this.fragment = fragment;
        this.email = email;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object obj) {
        fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_OOBE_EMAIL_OPT_IN_SUCCEEDED, null);
        fragment.registrationModel.saveEmailAddress(email);
        fragment.optInListener.completeOptIn();
        L.i("links.oobe.emailoptin", "OOBE email opt-in complete");
    }

    @Override
    public final void onFailure(Throwable t) {
        // Builds a DeviceState whose NetworkInfo2 carries only the exception's class name, so the
        // report records the kind of error but not its message.
        fragment.analyticsReporter.report((DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                .setNetworkInfo((NetworkInfo2) (GeneratedMessageLite) ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType()).setErrorClassName(t.getClass().getName()).build()).build(),
                AnalyticsEvent.APP_OOBE_EMAIL_OPT_IN_FAILED, null);
        fragment.registrationModel.clearEmailAddress();
        dialog.show();
        L.e("links.oobe.emailoptin", t, "OOBE email opt-in failed");
    }
}
