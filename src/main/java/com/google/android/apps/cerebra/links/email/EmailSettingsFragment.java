/*
 * Shows a switch for the email newsletter opt-in and a status line with the registered address.
 * Results for request code 2 arrive in onActivityResult. A picked account name starts a
 * RegisterEmailAsyncTask, and its future feeds OptInCallback. Through startRegistration, the same
 * future also runs EnableSwitchRunnable when it completes. Both run on mainExecutor, so they may
 * touch views. getActivityComponent redraws the switch and status text from the address stored in
 * registrationModel.
 */
package com.google.android.apps.cerebra.links.email;

import com.google.android.apps.cerebra.links.R;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.shared.widget.Switch;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.ComponentInterface;
import unnamed.DeviceState;
import unnamed.EmailOptInToggleListener;
import unnamed.EmailSettingsFragmentInjector;
import unnamed.EnableSwitchRunnable;
import unnamed.NoOpClickListener;
import unnamed.OptInCallback;
import unnamed.OptInEmailStore;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

/** Displays the email newsletter opt-in settings. */
public class EmailSettingsFragment extends CommonFragment {
  private static final String TAG = "links.email.frag";
  private static final int REQUEST_GET_AUTH_TOKEN = 2;

  private TextView statusText;
  public Switch switchView;

  @Inject public OptInEmailStore registrationModel;

  @MainLooper @Inject public Executor mainExecutor;

  @Inject public AnalyticsReporter analyticsReporter;

  public RegisterEmailAsyncTask registerTask;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_email_settings, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    statusText = (TextView) view.findViewById(R.id.status_text);
    switchView = (Switch) view.findViewById(R.id.switch_view);

    switchView.setOnCheckedChangeListener(new EmailOptInToggleListener(this));
    // This must run after both views are looked up, since it writes to switchView and statusText.
    getActivityComponent();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case REQUEST_GET_AUTH_TOKEN:
        String emailAddress;
        // The result code is checked first, so data is read only on RESULT_OK. A missing or empty
        // account name counts as no pick, and the switch is unchecked through setCheckedSilently.
        if (resultCode != Activity.RESULT_OK
            || Strings.isNullOrEmpty(
                emailAddress = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME))) {
          // No account was picked.
          switchView.setCheckedSilently(false);
          break;
        }

        L.i(TAG, "Processing email opt-in");

        // The terms dialog is only built here. It is handed to OptInCallback together with the
        // address, for use once the registration future completes.
        AlertDialog terms =
            new AlertDialog.Builder(getActivity(), R.style.ConfirmDialog)
                .setTitle(R.string.email_settings_terms_title)
                .setMessage(R.string.email_settings_terms_text)
                .setPositiveButton(R.string.email_settings_terms_ok, NoOpClickListener.INSTANCE)
                .create();

        analyticsReporter.reportEvent(DeviceState.DEFAULT_INSTANCE,
            AnalyticsEvent.APP_EMAIL_SETTINGS_OPT_IN_STARTED, null);

        RegisterEmailAsyncTask registration = RegisterEmailAsyncTask.create(emailAddress);
        // The callback is attached to the future before the task starts. It runs on mainExecutor
        // whether the registration succeeds or fails.
        Futures.addCallback(
            registration.result, new OptInCallback(this, emailAddress, terms), mainExecutor);
        startRegistration(registration);
        break;
      default:
        L.e(TAG, "Unhandled requestCode %s.", requestCode);
        break;
    }
  }

  /**
   * The task is stored first, so the activity's up-button check sees it. The switch is disabled so
   * it cannot be toggled mid-registration. The listener runs EnableSwitchRunnable on the main
   * thread once the future completes, on success or failure alike.
   */
  public final void startRegistration(RegisterEmailAsyncTask task) {
    registerTask = task;
    switchView.setEnabled(false);
    task.result.addListener(new EnableSwitchRunnable(this), mainExecutor);
    task.execute(new Void[0]);
  }

  public final void getActivityComponent() {
    if (!Strings.isNullOrEmpty(registrationModel.loadEmailAddress())) {
      switchView.setCheckedSilently(true);
      statusText.setText(getString(R.string.email_settings_success, registrationModel.loadEmailAddress()));
      statusText.setVisibility(View.VISIBLE);
    } else {
      switchView.setCheckedSilently(false);
      statusText.setVisibility(View.GONE);
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((EmailSettingsFragmentInjector) component).inject(this);
  }
}
