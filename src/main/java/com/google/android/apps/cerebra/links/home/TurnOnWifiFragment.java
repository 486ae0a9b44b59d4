package com.google.android.apps.cerebra.links.home;

import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.DismissDialogListener2;
import unnamed.ComponentInterface;
import unnamed.TurnOnWifiClickListener;
import unnamed.TurnOnWifiFragmentInjector;
import unnamed.TurnOnWifiStatusUpdater;
import unnamed.WifiHelpDialogListener;
import unnamed.WifiManagerStateEvent;
import unnamed.WifiStateMonitor;
import com.google.common.eventbus.Subscribe;

/**
 * Fragment which reminds the user to enable wifi on their phone. This fragment will wait
 * for wifi to be enabled before continuing onwards.
 */
public class TurnOnWifiFragment extends CommonFragment {
  private static final String TAG = "links.app.home.wifi";

  /**
   * timeoutTask must be posted on this handler, because resetViews removes it only from here.
   */
  @Inject @MainLooper public Handler mainHandler;
  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public HelpIntentHelper helpIntentHelper;
  @Inject public WifiStateMonitor wifiStateMonitor;

  // The turn on button.
  public View turnOnView;
  // The progress view shown when loading.
  public View progressView;
  // A runnable which is posted to the handler after a timeout. If wifi is not successfully
  // turned on, then it is time to bring up an error screen.
  public Runnable timeoutTask;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_turn_on_wifi, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppBarScrollView appBarScrollView = (AppBarScrollView) view.findViewById(R.id.scroll_view);
    appBarScrollView.attachListener(eventBus, lifecycle);
    turnOnView = view.findViewById(R.id.turn_on_wifi_button);
    progressView = view.findViewById(R.id.turn_on_wifi_progress);
    turnOnView.setOnClickListener(new TurnOnWifiClickListener(this));
  }

  @Override
  public void onDestroyView() {
    // Runs before super, so the pending timeout is removed and cannot fire after the view is gone.
    resetViews();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Start the update query.
    cameraServiceClient.initializeWithCallback(getActivity(), new TurnOnWifiStatusUpdater(this));
  }

  @Override
  public void onStop() {
    // Stop the update query.
    cameraServiceClient.initialize(getActivity());
    super.onStop();
  }

  /** A notice that the wifi state has changed. */
  @Subscribe
  public void onBluetoothAdapterStateChanged(WifiManagerStateEvent event) {
    // Check whether WiFi is turned on or not using WifiManager.
    if (wifiStateMonitor.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
      // The event's contents are not used. WifiManager is re-read, and only WIFI_STATE_ENABLED
      // counts, so WIFI_STATE_ENABLING is ignored. Only the views are reset; nothing is closed
      // here.
      resetViews();
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((TurnOnWifiFragmentInjector) injector).injectMembers(this);
  }

  // Show an error dialog to the user.
  public final void showErrorDialog() {
    L.i(TAG, "onFailed()");
    // Resetting first removes any pending timeout, so it cannot fire again behind the dialog.
    resetViews();

    // Create the components of the dialog.
    AlertDialog dialog = new AlertDialog.Builder(getContext(), 2131886311)
        .setTitle(R.string.wifi_error_title)
        .setMessage(R.string.wifi_error_summary)
        .setNegativeButton(
            R.string.wifi_error_help, new WifiHelpDialogListener(this))
        .setPositiveButton(R.string.wifi_error_ok_label, DismissDialogListener2.dismissListener)
        .setCancelable(true)
        .create();
    // The buttons are fetched after show(), and the calls below use them without a null check.
    dialog.show();
    Activity activity = getActivity();
    // -2 and -1 match DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE, the help and OK buttons
    // set above.
    Button negativeButton = dialog.getButton(-2);
    // Context.getColor(int) requires API level 23 or later.
    negativeButton.setTextColor(activity.getColor(R.color.dialog_help_button_text_color));
    Button okButton = dialog.getButton(-1);
    // The OK button's content description repeats its label for accessibility services.
    okButton.setContentDescription(activity.getString(R.string.wifi_error_ok_label));
  }

  // Resets the views to initial state.
  public final void resetViews() {
    // Cancel the timeout runnable.
    if (timeoutTask != null) {
      // removeCallbacks only affects posts made to mainHandler. Nulling the field makes repeated
      // resets harmless.
      mainHandler.removeCallbacks(timeoutTask);
      timeoutTask = null;
    }

    // Initialize the views.
    turnOnView.setVisibility(View.VISIBLE);
    // turnOnView and progressView are assigned in onViewCreated, so calling this earlier throws
    // NullPointerException.
    progressView.setVisibility(View.GONE);
  }
}
