/*
 * Reacts to the email opt-in switch in EmailSettingsFragment. Turning it on opens the platform
 * account chooser and leaves the rest to the fragment's activity result. Turning it off reads the
 * saved address, reports that opt-out started, and runs a RegisterEmailAsyncTask with false whose
 * result goes to OptOutCallback on the fragment's main executor, together with a prebuilt error
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.android.apps.cerebra.links.email.EmailSettingsFragment;
import com.google.android.apps.cerebra.links.email.RegisterEmailAsyncTask;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

/**
 * Handles the opting-in and opting-out of toggle switches.
 */
public final class EmailOptInToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final EmailSettingsFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        EmailSettingsFragment fragment = this.fragment;
        if (enabled) {
            // The chooser lists only accounts of type "com.google", and the true argument makes it
            // prompt even when there is a single account.
            Intent email = android.accounts.AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, true, null, null, null, null);
            fragment.startActivityForResult(email, 2);
            return;
        }
        String savedEmail = fragment.registrationModel.loadEmailAddress();
        // With no saved address there is nothing to send, so no task starts.
        if (Strings.isNullOrEmpty(savedEmail)) {
            L.e("links.email.frag", "Requested opt-out but no email saved in model.");
            return;
        }
        L.i("links.email.frag", "Processing email opt-out");
        // The dialog is only built here; OptOutCallback shows it if the task fails.
        AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity(), 2131886311)
                .setTitle(2131820747)
                .setMessage(2131820746)
                .setPositiveButton(2131820743, NoOpDialogClickListener.INSTANCE)
                .create();
        fragment.analyticsReporter.reportEvent(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_EMAIL_SETTINGS_OPT_OUT_STARTED, null);
        RegisterEmailAsyncTask asyncTask = new RegisterEmailAsyncTask(savedEmail, false);
        // Registered on fragment.mainExecutor, so OptOutCallback's handlers run on that executor.
        Futures.addCallback(asyncTask.result, new OptOutCallback(fragment, dialog), fragment.mainExecutor);
        fragment.startRegistration(asyncTask);
    }

    public EmailOptInToggleListener(EmailSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
