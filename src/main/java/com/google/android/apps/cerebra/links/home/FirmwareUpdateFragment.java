/*
 * Shows a camera's firmware update as one of nine numbered view states, swapping one of three
 * pre-inflated layouts into a single container. Camera updates arrive as CameraStateWrapper events
 * and feed refreshViewState, which chooses a state from battery level, VPN error and capture mode.
 * Update start, progress, success and failure events call showViewWithState directly.
 * showViewWithState records the chosen number in viewState, which refreshViewState switches on
 * next time, so onViewCreated must show a first state before onResume refreshes. State 9 hands
 * success to updateListener instead of changing the layout.
 */
package com.google.android.apps.cerebra.links.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater.UpdateInsufficientBatteryException;
import com.google.android.apps.cerebra.links.camera.firmware.FirmwareUpdater.UpdateAlreadyCurrentException;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.VpnConnectedException;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.CameraStateWithError;
import unnamed.CameraStateWrapper;
import unnamed.ComponentInterface;
import unnamed.FirmwareUpdateEvent;
import unnamed.FirmwareUpdateFragmentInjector;
import unnamed.FirmwareUpdateHelpListener;
import unnamed.FirmwareUpdateInstallListener;
import unnamed.FirmwareUpdateStatusUpdater;
import unnamed.FirmwareViewState;
import unnamed.HomeFirmwareUpdateListener;
import unnamed.SystemState;
import unnamed.UpdateCanceledEvent;
import unnamed.UpdateDoneEvent;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

/**
 * Contains firmware update's progress information
 *
 */
public class FirmwareUpdateFragment extends CommonFragment {

  /**
   * Latest camera state from onCameraChanged, null until the first event. resolveTitle and
   * hasBatteryInfo handle null, but layouts 4 and 6 read its latest firmware version, so it must
   * be set before they are shown.
   */
  public CameraState3 camera;
  /**
   * Number of the state last shown, 1 to 9. Before the first showViewWithState it is 0, which
   * refreshViewState rejects through its default case.
   */
  public int viewState;
  /**
   * Called when state 9 is shown, so it must be set before an update can succeed.
   */
  public HomeFirmwareUpdateListener updateListener;

  @Inject
  public CameraSettingsStore cameraServiceClient;

  @Inject
  public HelpIntentHelper helpIntentHelper;

  /**
   * Holds exactly one of the three layouts at a time; showView swaps them.
   */
  private FrameLayout contentContainer;
  private View mainStateView;
  private View waitingView;
  private View completedView;

  private TextView titleText;
  private TextView statusText;
  private TextView detailText;
  private TextView batteryWarningText;
  private View actionButton;
  private View secondaryButton;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The three layouts are inflated once per view creation and reused, so their bound views and
    // click listeners survive state changes.
    mainStateView = inflater.inflate(R.layout.frag_update_firmware_start, /* root= */ null);
    waitingView = inflater.inflate(R.layout.frag_update_firmware_progress, /* root= */ null);
    completedView = inflater.inflate(R.layout.frag_update_firmware_end, /* root= */ null);
    return inflater.inflate(R.layout.frag_home_firmware_update, /* root= */ null);
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    contentContainer = (FrameLayout) v.findViewById(R.id.firmware_update_fragment_container);
    AppBarScrollView scrollView = (AppBarScrollView) v.findViewById(R.id.app_bar_scroll_view);
    scrollView.attachListener(eventBus, lifecycle);
    // The buttons and texts are looked up in mainStateView, not in v, because layouts 1 to 6 all
    // reuse that start layout inside the container.
    actionButton = mainStateView.findViewById(R.id.firmware_action_button);
    secondaryButton = mainStateView.findViewById(R.id.firmware_secondary_button);
    detailText = (TextView) mainStateView.findViewById(R.id.firmware_update_text_content);
    titleText = (TextView) mainStateView.findViewById(R.id.firmware_update_text_title);
    batteryWarningText = (TextView) mainStateView.findViewById(R.id.firmware_battery_warning);
    statusText = (TextView) mainStateView.findViewById(R.id.firmware_connected_status_text);
    // Fills the warning with 15, the same level at or below which isLowBattery reports a low
    // battery.
    batteryWarningText.setText(getString(R.string.title_firmware_low_battery_warning, (byte) 15));
    actionButton.setOnClickListener(new FirmwareUpdateInstallListener(this));
    secondaryButton.setOnClickListener(new FirmwareUpdateHelpListener(this));
    // Sets a valid viewState before onResume calls refreshViewState, which would otherwise throw
    // on 0.
    showViewWithState(FirmwareViewState.CHECKING);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The status updater receives camera events only between onStart and onStop, where the store
    // is re-initialized without it.
    cameraServiceClient.initializeWithCallback(
        getActivity(), new FirmwareUpdateStatusUpdater(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-evaluates on each resume, so a battery or capture change made while paused is reflected.
    refreshViewState();
  }

  @Override
  public void onStop() {
    cameraServiceClient.initialize(getActivity());
    super.onStop();
  }

  @Subscribe
  public void onCameraChanged(CameraStateWrapper wrapper) {
    // The state is stored first because refreshViewState and the layouts read the field, not the
    // event.
    camera = wrapper.getState();
    refreshViewState();
  }

  @Subscribe
  public void onCameraFirmwareUpdateStarted(UpdateCanceledEvent event) {
    showViewWithState(FirmwareViewState.UPDATING);
  }

  @Subscribe
  public void onCameraFirmwareUpdateProgress(FirmwareUpdateEvent event) {
    (new Object[1])[0] = event.getUpdateState();
    // Ordinals 0 to 3 leave the current layout alone and 4 switches to FINISHING; any other
    // ordinal fails checkState with an IllegalStateException.
    switch (event.getUpdateState().ordinal()) {
      case 0:
      case 1:
      case 2:
      case 3:
        break;
      case 4:
        showViewWithState(FirmwareViewState.FINISHING);
        break;
      default:
        Preconditions.checkState(false, "Invalid UpdateState");
    }
  }

  @Subscribe
  public void onCameraFirmwareUpdateSucceeded(UpdateDoneEvent event) {
    showViewWithState(FirmwareViewState.SUCCEEDED);
  }

  @Subscribe
  public void onCameraFirmwareUpdateFailed(CameraStateWithError state) {
    Exception error = state.getError();
    L.e("links.app.ota", error, "CameraFirmwareUpdateFailed");
    // A battery error and a VPN error get their own layouts. Every other failure, including an
    // already-current firmware, shows UPDATE_FAILED.
    if (error instanceof UpdateInsufficientBatteryException) {
      showViewWithState(FirmwareViewState.LOW_BATTERY);
    } else if (error instanceof VpnConnectedException) {
      showViewWithState(FirmwareViewState.VPN_CONNECTED);
    } else {
      boolean alreadyCurrent = error instanceof UpdateAlreadyCurrentException;
      showViewWithState(FirmwareViewState.UPDATE_FAILED);
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((FirmwareUpdateFragmentInjector) component).inject(this);
  }

  public final void refreshViewState() {
    // View states are numbered from 1.
    switch (viewState - 1) {
      case 0:
      case 2:
      case 4:
        // Without a battery reading the state stays as it is. A reading also guarantees camera is
        // non-null for the system state check below. Example: level 40, no VPN error, not
        // capturing gives UPDATE_AVAILABLE; level 15 gives LOW_BATTERY.
        if (hasBatteryInfo()) {
          if (isLowBattery()) {
            showViewWithState(FirmwareViewState.LOW_BATTERY);
          } else if (camera != null && camera.wifiException() instanceof VpnConnectedException) {
            showViewWithState(FirmwareViewState.VPN_CONNECTED);
          } else if (camera.systemState() == SystemState.CAPTURE) {
            showViewWithState(FirmwareViewState.CAPTURING);
          } else {
            showViewWithState(FirmwareViewState.UPDATE_AVAILABLE);
          }
        }
        break;
      case 1:
        // isLowBattery is also false when the reading is missing, so a lost reading moves state 2
        // to UPDATE_AVAILABLE.
        if (!isLowBattery()) {
          showViewWithState(FirmwareViewState.UPDATE_AVAILABLE);
        }
        break;
      case 3:
      case 5:
        // The failed and available layouts switch to the capture layout when capture begins.
        // Nothing here switches them back when capture ends.
        if (camera.systemState() == SystemState.CAPTURE) {
          showViewWithState(FirmwareViewState.CAPTURING);
        }
        break;
      // The progress, end and success states ignore camera changes, so only update events move on
      // from them.
      case 6:
      case 7:
      case 8:
        break;
      default:
        Preconditions.checkState(false, "Invalid ViewState");
    }
  }

  public final void showViewWithState(int newViewState) {
    // States 1 to 6 all show mainStateView and differ only in texts, visibility and the action
    // button's enabled flag. 7 shows the progress layout and 8 the end layout. 9 leaves the
    // container unchanged and notifies updateListener.
    switch (newViewState - 1) {
      case 0:
        showView(mainStateView);
        titleText.setText(resolveTitle());
        statusText.setVisibility(View.GONE);
        batteryWarningText.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        break;
      case 1:
        showView(mainStateView);
        titleText.setText(getString(R.string.title_firmware_low_battery));
        statusText.setVisibility(View.GONE);
        batteryWarningText.setVisibility(View.VISIBLE);
        detailText.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        break;
      case 2:
        showView(mainStateView);
        titleText.setText(getString(R.string.vpn_warning_heading));
        detailText.setText(getString(R.string.vpn_warning_message));
        statusText.setVisibility(View.GONE);
        batteryWarningText.setVisibility(View.GONE);
        detailText.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.VISIBLE);
        break;
      case 3:
        showView(mainStateView);
        titleText.setText(resolveTitle());
        statusText.setText(
            getString(
                R.string.latest_firmware_available,
                camera.latestFirmwareVersion().toString()));
        detailText.setText(getString(R.string.firmware_update_failed));
        statusText.setVisibility(View.VISIBLE);
        batteryWarningText.setVisibility(View.GONE);
        detailText.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        // The failed layout re-enables the action button so the install can be retried. The
        // capturing layout below shows it but disables it.
        actionButton.setEnabled(true);
        secondaryButton.setVisibility(View.GONE);
        break;
      case 4:
        showView(mainStateView);
        titleText.setText(resolveTitle());
        statusText.setText(getString(R.string.cannot_update_while_capturing));
        statusText.setVisibility(View.VISIBLE);
        batteryWarningText.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setEnabled(false);
        secondaryButton.setVisibility(View.GONE);
        break;
      case 5:
        showView(mainStateView);
        titleText.setText(resolveTitle());
        statusText.setText(
            getString(
                R.string.latest_firmware_available,
                camera.latestFirmwareVersion().toString()));
        statusText.setVisibility(View.VISIBLE);
        batteryWarningText.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setEnabled(true);
        secondaryButton.setVisibility(View.GONE);
        break;
      case 6:
        showView(waitingView);
        break;
      case 7:
        showView(completedView);
        break;
      case 8:
        updateListener.onUpdateSucceeded();
        break;
      default:
        Preconditions.checkState(false, "Invalid ViewState");
    }
    // Assigned after the switch, so an invalid number throws before viewState changes; state 9 is
    // recorded even though no layout changed.
    viewState = newViewState;
  }

  private final String resolveTitle() {
    // A null camera, or one not requiring an update, gets the "update available" heading.
    return camera != null && camera.isFirmwareUpdateRequired()
        ? getString(R.string.update_required_heading)
        : getString(R.string.update_available_heading);
  }

  private final boolean isLowBattery() {
    // The threshold is inclusive: level 15 is low and 16 is not; a missing reading is never low.
    return hasBatteryInfo() && camera.batteryLevel() <= 15;
  }

  private final boolean hasBatteryInfo() {
    // A level of -128 counts as no reading, as does a null camera.
    return camera != null && camera.batteryLevel() != -128;
  }

  private final void showView(View view) {
    // A view that already has a parent cannot be added again, so clearing first lets the same
    // layout be shown again, for example going from state 4 to 6.
    contentContainer.removeAllViews();
    contentContainer.addView(view);
  }
}
