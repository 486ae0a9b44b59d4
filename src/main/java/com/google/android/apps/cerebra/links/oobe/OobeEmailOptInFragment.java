/*
 * Handles the optional email sign-up step of setup. The opt-in button goes to
 * EmailOptInClickListener, and onActivityResult handles results that arrive with request code 2.
 * For a non-empty account name it reports the start event, disables the button and switch, runs
 * RegisterEmailAsyncTask and waits on its result future on mainExecutor. EmailOptInCallback gets
 * the outcome together with the account name and a prepared dialog.
 */
package com.google.android.apps.cerebra.links.oobe;

import com.google.android.apps.cerebra.links.R;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.email.RegisterEmailAsyncTask;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.DeviceState;
import unnamed.EmailOptInCallback;
import unnamed.EmailOptInClickListener;
import unnamed.EmailOptInFragmentConsumer;
import unnamed.EmailOptInNavigator;
import unnamed.EnableButtonsRunnable;
import unnamed.ComponentInterface;
import unnamed.NoOpDialogClickListener2;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.OptInEmailStore;
import unnamed.ViewUtils;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

public class OobeEmailOptInFragment extends CommonFragment {
  private static final String TAG = "links.oobe.emailoptin";
  /**
   * Only results with this request code are handled in onActivityResult; any other code takes the
   * default branch.
   */
  private static final int REQUEST_CODE_GET_ACCOUNTS = 2;

  public TextView optInButton;
  public SwitchCompat emailSwitch;
  private View contentView;

  @Inject public OptInEmailStore registrationModel;
  @MainLooper @Inject public Executor mainExecutor;
  @Inject public AnalyticsReporter analyticsReporter;

  public EmailOptInNavigator optInListener;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    return inflater.inflate(2130968722, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    contentView = view.findViewById(R.id.oobe_fragment_content);
    optInButton = (TextView) view.findViewById(R.id.oobe_fragment_button);
    optInButton.setText(2131821088);
    optInButton.setOnClickListener(new EmailOptInClickListener(this));
    emailSwitch = (SwitchCompat) view.findViewById(R.id.oobe_fragment_optin_checkbox);
  }

  @Override
  public void onResume() {
    super.onResume();
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    android.graphics.Point size = new android.graphics.Point();
    display.getSize(size);
    // Shifts the content by half the display height, as the connect step does.
    ViewUtils.applyVerticalOffset(contentView, size.y / 2);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case REQUEST_CODE_GET_ACCOUNTS:
        // A cancelled result or an empty account name ends here, with the button and switch still
        // enabled.
        if (resultCode == Activity.RESULT_OK) {
          String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
          if (Strings.isNullOrEmpty(accountName)) {
            break;
          }

          // Built but not shown here; it is handed to EmailOptInCallback along with the account
          // name.
          final AlertDialog dialog =
              new AlertDialog.Builder(getActivity(), 2131886311)
                  .setTitle(2131821092)
                  .setMessage(2131821090)
                  .setPositiveButton(
                      2131821091,
                      NoOpDialogClickListener2.NO_OP)
                  .create();

          L.i(TAG, "Starting OOBE email opt-in");

          analyticsReporter.reportEvent(
              DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_OOBE_EMAIL_OPT_IN_STARTED, null);
          // Both stay disabled while the registration runs, until EnableButtonsRunnable runs on
          // completion.
          optInButton.setEnabled(false);
          emailSwitch.setEnabled(false);

          RegisterEmailAsyncTask task = RegisterEmailAsyncTask.create(accountName);
          task.execute();
          ListenableFuture future = task.result;

          Futures.addCallback(
              future,
              new EmailOptInCallback(this, accountName, dialog),
              mainExecutor);
          // addListener runs on success, failure or cancellation alike, so this runnable does not
          // depend on which branch of the callback ran.
          future.addListener(new EnableButtonsRunnable(this),
              mainExecutor);
        }
        break;

      default:
        L.e(TAG, "Unhandled requestCode %s.", requestCode);
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((EmailOptInFragmentConsumer) injector).accept(this);
  }
}
