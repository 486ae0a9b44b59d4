package com.google.android.apps.cerebra.links.home;

import android.support.v7.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;

import unnamed.BluetoothAdapterStateEvent;
import unnamed.CameraSettingsStore;
import unnamed.DismissDialogListener;
import unnamed.ComponentInterface;
import unnamed.HomePresenter;
import unnamed.TurnOnBluetoothClickListener;
import unnamed.TurnOnBluetoothFragmentInjector;
import unnamed.TurnOnBluetoothStatusUpdater;
import com.google.common.eventbus.Subscribe;

/**
 * Fragment which reminds the user to enable bluetooth on their phone. This fragment will wait
 * for bluetooth to be enabled before continuing onwards.
 */
public class TurnOnBluetoothFragment extends CommonFragment {

  /**
   * timeoutTask must be posted on this handler, because resetViews removes it only from here.
   */
  @Inject @MainLooper public Handler mainHandler;
  @Inject public CameraSettingsStore cameraServiceClient;

  // This is called when the bluetooth state is changed. This allows the component to close this
  // home activity and move onto the next pre-requirement.
  public HomePresenter callback;

  // The turn on button.
  public View turnOnButton;
  // The progress view shown when loading.
  public View progressView;
  // A runnable which is posted to the handler after a timeout. If bluetooth is not successfully
  // turned on, then it is time to bring up an error screen.
  public Runnable timeoutTask;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_turn_on_bluetooth, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppBarScrollView appBarScrollView = (AppBarScrollView) view.findViewById(R.id.scroll_view);
    appBarScrollView.attachListener(eventBus, lifecycle);
    turnOnButton = view.findViewById(R.id.turn_on_bluetooth_button);
    progressView = view.findViewById(R.id.turn_on_bluetooth_progress);
    turnOnButton.setOnClickListener(new TurnOnBluetoothClickListener(this));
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
    cameraServiceClient.initializeWithCallback(getActivity(),
        new TurnOnBluetoothStatusUpdater(this));
  }

  @Override
  public void onStop() {
    // Stop the update query.
    cameraServiceClient.initialize(getActivity());
    super.onStop();
  }

  /** A notice that the state of the bluetooth adapter has changed. */
  @Subscribe
  public void onBluetoothAdapterStateChanged(BluetoothAdapterStateEvent event) {
    // Finished entering BT.
    if (event.getBluetoothAdapterState() == BluetoothAdapter.STATE_ON) {
      // Only STATE_ON completes the requirement. STATE_TURNING_ON and the off states leave the
      // views and the timeout as they are.
      completeRequirement();
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((TurnOnBluetoothFragmentInjector) injector).inject(this);
  }

  // Complete the bluetooth pre-requirement.
  public final void completeRequirement() {
    // callback may be null. The views are reset in either case.
    if (callback != null) {
      callback.closeHome();
    }
    resetViews();
  }

  // Show an error dialog to the user.
  public final void showErrorDialog() {
    // Resetting first removes any pending timeout, so it cannot fire again behind the dialog.
    resetViews();

    // Create the components of the dialog.
    new AlertDialog.Builder(getContext(), 2131886322)
        .setTitle(R.string.bluetooth_error_title)
        .setMessage(R.string.bluetooth_error_summary)
        .setPositiveButton(R.string.ok_button_label, DismissDialogListener.DISMISS_LISTENER)
        .setCancelable(true).create().show();
  }

  // Resets the views to initial state.
  private final void resetViews() {
    // Cancel the timeout runnable.
    if (timeoutTask != null) {
      // removeCallbacks only affects posts made to the same handler. Nulling the field makes
      // repeated resets harmless.
      mainHandler.removeCallbacks(timeoutTask);
      timeoutTask = null;
    }

    // Initialize the views.
    turnOnButton.setVisibility(View.VISIBLE);
    // turnOnButton and progressView are assigned in onViewCreated, so calling this earlier throws
    // NullPointerException.
    progressView.setVisibility(View.GONE);
  }
}
