/*
 * Shows the onboarding Bluetooth error step, whose button text, enabled state and message follow
 * an integer view state. onViewCreated binds the views and applies the initial state. onStart
 * attaches the camera settings store with a ConnectionCheckTask. onStop removes any pending retry
 * from the main handler before calling initialize. State 4 hands control to the OobeStateResetter
 * set by OobeActivity instead of changing the views.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.ComponentInterface;
import com.google.common.base.Preconditions;
import unnamed.ConnectionCheckTask;
import unnamed.Constants;
import unnamed.ErrorStateTask;
import unnamed.FragmentInjector;
import unnamed.OobeStateResetter;
import unnamed.ResourceHelper;
import unnamed.RetryClickListener2;
import unnamed.ViewUtils;

/**
 * This fragment shows an error to a user who is trying to set up a camera but do not have Bluetooth
 * enabled on their device.
 */
public class OobeBluetoothErrorFragment extends CommonFragment {

  @Inject public CameraSettingsStore cameraServiceClient;
  @MainLooper
  @Inject
  public Handler                mainHandler;
  @Inject public ResourceHelper       res;
  public OobeStateResetter listener;

  private View     contentView;
  private TextView actionButton;
  private TextView messageView;

  /**
   * Last value accepted by setViewState, from 1 to 4.
   */
  public int viewState;

  /**
   * One ErrorStateTask instance is kept so that onStop can remove exactly the callback that was
   * posted.
   */
  public final Runnable retryRunnable = new ErrorStateTask(this);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.oobe_bt_error_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    contentView = view.findViewById(R.id.oobe_content_root);
    actionButton = (TextView) view.findViewById(R.id.oobe_action_button);
    messageView = (TextView) view.findViewById(R.id.oobe_bt_error_message);
    actionButton.setOnClickListener(new RetryClickListener2(this));
    setViewState(Constants.BLUETOOTH_ERROR_INITIAL_STATE);
  }

  @Override
  public void onStart() {
    super.onStart();
    cameraServiceClient.initializeWithCallback(getActivity(), new ConnectionCheckTask(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point screenSize = new Point();
    display.getSize(screenSize);
    // The content takes half the display height; for example, a display 1920 px tall gives 960.
    ViewUtils.setContentHeight(contentView, screenSize.y / 2);
  }

  @Override
  public void onStop() {
    // Removing the retry first stops it from running after the fragment stops.
    mainHandler.removeCallbacks(retryRunnable);
    cameraServiceClient.initialize(getActivity());
    super.onStop();
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((FragmentInjector) injector).injectFragment(this);
  }

  /**
   * Maps states 1 to 4 onto switch cases 0 to 3. State 3 disables the button and leaves its text
   * unchanged. Any other value makes checkState throw IllegalStateException, so viewState keeps
   * its old value.
   */
  public final void setViewState(int state) {
    switch (state - 1) {
      case 0: {
        actionButton.setEnabled(true);
        actionButton.setText(R.string.oobe_bluetooth_error_button_proceed);
        messageView.setText(R.string.oobe_bluetooth_warning_message);
        break;
      }
      case 1: {
        actionButton.setEnabled(true);
        actionButton.setText(R.string.oobe_pairing_error_dismiss_button);
        messageView.setText(R.string.oobe_bt_pairing_error_message);
        break;
      }
      case 2: {
        actionButton.setEnabled(false);
        messageView.setText(R.string.oobe_bluetooth_error_message);
        break;
      }
      case 3: {
        listener.reset();
        break;
      }
      default: {
        Preconditions.checkState(false, "Invalid ViewState");
        break;
      }
    }
    this.viewState = state;
  }
}
