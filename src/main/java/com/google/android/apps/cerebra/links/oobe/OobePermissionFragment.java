/*
 * Drives the location-permission step of setup through a small numbered view state kept in
 * viewState, which setViewState turns into button text, enabled state and message.
 * startLocationCheck moves to the checking state and asks LocationStatusNotifier to check location
 * settings. The LocationStatus or LocationStatusFailure it produces arrives on @Subscribe
 * handlers, which then request ACCESS_COARSE_LOCATION, hand the status back to the notifier, or
 * mark the step denied. The system's answer returns through onRequestPermissionsResult, and the
 * granted state calls permissionController.proceed(). Wi-Fi and Bluetooth events post runnables to
 * the main-thread handler while the camera client is ready.
 */
package com.google.android.apps.cerebra.links.oobe;

import com.google.android.apps.cerebra.links.R;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier$ClientConnectionFailedException;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier$ConfigurationErrorException;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;

import unnamed.ActivityAdvancer;
import unnamed.BluetoothAdapterStateEvent;
import unnamed.CameraSettingsStore;
import unnamed.ComponentInterface;
import unnamed.Constants;
import unnamed.LocationStatus;
import unnamed.LocationStatusFailure;
import unnamed.NoOpRunnable;
import unnamed.OobePermissionRunnable;
import unnamed.PermissionButtonListener;
import unnamed.PermissionFragmentAction;
import unnamed.PermissionHelpClickListener;
import unnamed.PermissionPollRunnable;
import unnamed.PermissionRetryRunnable;
import unnamed.ResourceHelper;
import unnamed.ViewUtils;
import unnamed.WifiManagerStateEvent;
import android.support.v4.app.ActivityCompat;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

public class OobePermissionFragment extends CommonFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public LocationStatusNotifier locationStatusNotifier;
  @Inject @MainLooper public Handler mainHandler;
  @Inject public HelpIntentHelper helpIntentHelper;
  @Inject public ResourceHelper res;

  /**
   * Receives proceed() when the granted state is set, so it must be assigned before then or
   * setViewState throws a NullPointerException.
   */
  public ActivityAdvancer permissionController;
  /**
   * Holds the last value accepted by setViewState; onLocationCheckCompleted acts only while it
   * equals PERMISSION_STATE_CHECKING.
   */
  public int viewState;

  private TextView messageView;
  private TextView actionButton;
  private View contentView;
  private ImageView illustration;

  public final Runnable retryRunnable = new OobePermissionRunnable(this);

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((PermissionFragmentAction) component).inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.oobe_permission, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.findViewById(R.id.help_text).setOnClickListener(new PermissionHelpClickListener(this));
    contentView = view.findViewById(R.id.content);
    illustration = (ImageView) view.findViewById(R.id.illustration);
    messageView = (TextView) view.findViewById(R.id.message);
    actionButton = (TextView) view.findViewById(R.id.action_button);

    // The host activity must be a CommonActivity, or this cast throws ClassCastException.
    locationStatusNotifier.attach((CommonActivity) getActivity());
    actionButton.setText(R.string.ScanQR_Button_Text);
    actionButton.setOnClickListener(new PermissionButtonListener(this));

    // Setting the idle state here also rewrites the button text and message that were just
    // configured.
    setViewState(Constants.PERMISSION_STATE_IDLE);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Empty arrays mean the request was cancelled.
    if (permissions.length == 0
        || permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
      // An empty grantResults array, the cancelled case, falls through to DENIED, as does any
      // result other than PERMISSION_GRANTED. requestCode is not compared, so only the first
      // permission name filters results.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        setViewState(Constants.PERMISSION_STATE_GRANTED);
      } else {
        setViewState(Constants.PERMISSION_STATE_DENIED);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    cameraServiceClient.initializeWithCallback(
        getActivity(), NoOpRunnable.NO_OP);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The float cast avoids integer division. With a resource value of 480 and a device density of
    // 640 the ratio is 0.75 rather than 0, and it is applied to both axes of the illustration
    // below.
    float ratio = (float) res.getInteger(R.integer.density_xxhdpi)
        / res.resources.getDisplayMetrics().densityDpi;
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);

    // Position the content relative to half of the screen height.
    int padding = (size.y / 2);
    // Integer half of the display height, recomputed on each resume, e.g. 2001 pixels gives 1000.
    ViewUtils.adjustPadding(contentView, padding);
    illustration.setScaleX(ratio);
    illustration.setScaleY(ratio);
  }

  @Override
  public void onStop() {
    // Runs before super.onStop(), pairing with the initializeWithCallback call in onStart.
    cameraServiceClient.initialize(getActivity());
    super.onStop();
  }

  public final boolean permissionsGranted() {
    // True only when the client reports both a connection and pending work.
    return cameraServiceClient.isConnected()
        && cameraServiceClient.hasPendingWork();
  }

  @Subscribe
  public void onWifiManagerStateChanged(WifiManagerStateEvent unused) {
    // The handler posts only while the client exists and is ready. The runnable then runs on the
    // main looper, not on the thread that delivered the event.
    if (cameraServiceClient != null
        && cameraServiceClient.isReady()) {
      mainHandler.post(new PermissionPollRunnable(this));
    }
  }

  @Subscribe
  public void onBluetoothAdapterStateChanged(BluetoothAdapterStateEvent event) {
    if (cameraServiceClient != null
        && cameraServiceClient.isReady()) {
      Object[] logArgs = {event.getBluetoothAdapterState()};
      // Same gate as the Wi-Fi handler, but this one posts a PermissionRetryRunnable.
      mainHandler.post(new PermissionRetryRunnable(this));
    }
  }

  public final void setViewState(int state) {
    // View states are numbered from 1.
    switch (state - 1) {
      // State value 1 restores the scan button label and enables it.
      case 0:
        actionButton.setText(getString(R.string.ScanQR_Button_Text));
        actionButton.setEnabled(true);
        messageView.setText(R.string.PermissionRequest_Message_Dark);
        break;
      // State values 2 and 3 both disable the button and leave its label as it was.
      case 1:
        actionButton.setEnabled(false);
        messageView.setText(R.string.PermissionRequest_Message_Dark);
        break;
      case 2:
        actionButton.setEnabled(false);
        messageView.setText(R.string.PermissionRequest_Message_Dark);
        break;
      case 3:
        // Permission granted; move on to the next step.
        permissionController.proceed();
        break;
      // State value 5 switches the button to the retry label, enables it and shows the denied
      // message.
      case 4:
        actionButton.setText(getString(R.string.PermissionRequestRetry_Button_Dark));
        actionButton.setEnabled(true);
        messageView.setText(R.string.PermissionRequestDenied_Message_Dark);
        break;
      default:
        // Guava's checkState(false, ...) throws IllegalStateException, so an unknown value never
        // reaches the assignment below and viewState keeps its previous value.
        Preconditions.checkState(false, "Invalid ViewState");
        break;
    }
    viewState = state;
  }

  @Subscribe
  public void onLocationCheckCompleted(LocationStatus status) {
    // Results that arrive while the fragment is in any other state are ignored.
    if (viewState == Constants.PERMISSION_STATE_CHECKING) {
      if (status.isEnabled()) {
        requestLocationPermission();
      } else {
        // When location is off, the notifier handles the status and viewState stays at checking,
        // so a later result can still act.
        locationStatusNotifier.handleStatus(status.getStatus());
      }
    }
  }

  @Subscribe
  public void onLocationCheckFailure(LocationStatusFailure status) {
    Throwable exception = status.getFailure();
    // These two failure types still lead to the permission request; any other failure is logged
    // and marks the step denied. Unlike onLocationCheckCompleted, this handler runs whatever
    // viewState is.
    if (exception instanceof LocationStatusNotifier$ClientConnectionFailedException
        || exception instanceof LocationStatusNotifier$ConfigurationErrorException) {
      requestLocationPermission();
    } else {
      L.e("links.oobe", exception, "Failed to check location services status.");
      setViewState(Constants.PERMISSION_STATE_DENIED);
    }
  }

  public final void startLocationCheck() {
    // The state is set before the check starts, so even a result that arrives at once passes the
    // checking gate.
    setViewState(Constants.PERMISSION_STATE_CHECKING);
    locationStatusNotifier.checkLocationSettings();
  }

  private final void requestLocationPermission() {
    String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
    // If the permission is already held, no system dialog appears and GRANTED calls proceed() at
    // once. Otherwise request code 1 is sent and the answer comes back through
    // onRequestPermissionsResult.
    if (!locationStatusNotifier.hasCoarseLocationPermission()) {
      requestPermissions(permissions, 1);
    } else {
      setViewState(Constants.PERMISSION_STATE_GRANTED);
    }
  }
}
