/*
 * Runs the connect-a-camera step of setup as a small state machine over ConnectState.
 * setPairingState redraws the views for a state and compares it with the previous pairingState, so
 * that timeout tasks are scheduled only when a state is entered. Scanning runs through
 * supportedCamerasAdapter. checkAutoConnect either queues connectRunnable for a lone device or
 * shows the list. connectToCamera and continueWithoutMultiPairing ask cameraServiceClient to pair,
 * with results coming back through callbacks on mainExecutor. Camera events from the bus go to
 * updateCameraState on mainHandler, which posts follow-up tasks when a camera newly becomes active
 * or connected.
 */
package com.google.android.apps.cerebra.links.oobe;

import com.google.android.apps.cerebra.links.R;
import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AppUpdateUtil;
import unnamed.CameraState3;
import unnamed.CameraChangedBase;
import unnamed.DeviceSelectionListener;
import unnamed.CameraSettingsStore;
import unnamed.ConnectDialogDismissListener;
import unnamed.AutoConnectRunnable;
import unnamed.ConnectState;
import unnamed.ConnectStateNavigator;
import unnamed.ConnectionState;
import unnamed.ConsentClickListener;
import unnamed.DeviceScanTask;
import android.support.v4.content.ContextCompat;
import unnamed.ComponentInterface;
import unnamed.HelpClickListener2;
import unnamed.InitiatePairingCallback;
import unnamed.LottiePlayer;
import unnamed.LottieRequest;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.OobeConnectFragmentConsumer;
import unnamed.OobeDeviceHandler;
import unnamed.OpenHelpDialogListener;
import unnamed.PairButtonClickListener;
import unnamed.NoDevicesStateTask;
import unnamed.RestoreDialogDismissListener;
import unnamed.RestorePairingDialogCallback;
import unnamed.ResourceHelper;
import unnamed.SelectingStateTask;
import unnamed.SearchStateTask;
import unnamed.SelectionTimeoutRunnable;
import unnamed.ServiceBindTask;
import unnamed.SucceededStateTask;
import unnamed.TroubleshootClickListener;
import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.ViewUtils;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

public class OobeConnectFragment extends CommonFragment {
  private static final String TAG = "links.oobe.connect";

  /**
   * Passed as the format argument of the subtitle string in SEARCHING, STILL_SEARCHING and FAILED.
   */
  private static final byte CAMERA_CHARACTER_COUNT = 15;
  /**
   * Delay before searchTimeoutRunnable fires, posted by scheduleSearchTimeout.
   */
  private static final long CAMERA_SEARCH_TIMEOUT_MS = 10000;
  /**
   * Shared by pairingTimeoutRunnable, posted on entering STILL_SEARCHING, and
   * selectionTimeoutRunnable, posted on entering SELECTING.
   */
  private static final long CAMERA_PAIR_TIMEOUT_MS = 10000;


  /**
   * The three assets given to playAnimation, all preloaded in onViewCreated.
   */
  private static final String LOTTIE_ASSET_CONNECT = "OOBE_ConnectToCamera_1087x1087.json";
  private static final String LOTTIE_ASSET_FIND = "OOBE_FindYourCamera_1087x1087.json";
  private static final String LOTTIE_ASSET_CONNECTING = "OOBE_Connecting_1087x1087.json";

  @Inject
  public AnalyticsReporter analyticsReporter;
  /**
   * Together with enableAutomaticPairing, decides in checkAutoConnect whether a lone camera is
   * connected automatically; automatic pairing needs this one false.
   */
  @Inject
  @Named("enableProductionLineTestMode") public BooleanConfig enableProductionLineTestMode;
  /**
   * When true, onCameraListUpdated clears the adapter and scans again instead of only resetting
   * the selection, and checkAutoConnect defers to the list while devices are pending.
   */
  @Inject
  @Named("enableMultiPairing") public BooleanConfig enableMultiPairing;
  @Inject
  @Named("enableAutomaticPairing") public BooleanConfig enableAutomaticPairing;
  /**
   * onStart initializes it with DeviceScanTask as callback, and onStop initializes it again
   * without one; isReady gates updateCameraState, onCameraChanged and unselectCamera.
   */
  @Inject
  public CameraSettingsStore cameraServiceClient;

  /**
   * Every future callback in this class is delivered through this executor.
   */
  @MainLooper
  @Inject
  public Executor mainExecutor;

  /**
   * All delayed tasks are posted to and removed from this one handler; removeCallbacks only
   * cancels a post made with the same Runnable instance.
   */
  @MainLooper
  @Inject
  public Handler mainHandler;

  /**
   * Holds the scanned device list, the selection and the Bluetooth scanning helper; its listener
   * is set in onViewCreated.
   */
  @Inject
  public SupportedCamerasAdapter supportedCamerasAdapter;

  @Inject
  public AppUpdateUtil appUpdateUtil;

  @Inject
  public ResourceHelper res;

  @Inject
  public LottiePlayer lottiePlayer;

  public View contentView;
  private LottieAnimationView animationView;
  private TextView titleText;
  private TextView subtitleText;
  private TextView hintText;
  private View infoView;
  private View progressView;
  public TextView actionButton;
  public View connectButton;
  private View scanningView;
  private View helpView;
  private ListView cameraListView;
  @Inject
  public HelpIntentHelper helpIntentHelper;

  /**
   * Rebuilt empty in each onStart; containsCamera matches addresses against it.
   */
  public List<CameraState3> cameraList;

  /**
   * Error streak state, reset together by clearErrors.
   */
  public Throwable lastError;
  public int retryCount;
  /**
   * Delay before connectRunnable fires once a lone camera is found; set to 5000 ms in each
   * onStart.
   */
  public long connectTimeoutMillis;
  public AlertDialog dialog;
  /**
   * Advanced once, when the state first becomes SUCCEEDED, so it must be set before that.
   */
  public ConnectStateNavigator successHandler;

  /**
   * Replaced by a new instance each time SEARCHING is drawn; showPasswordPairing builds at most
   * one dialog per instance.
   */
  private RestorePairingDialog restoreDialog;

  /**
   * When its dialog is showing, onStop completes a pending resultFuture with null and then
   * dismisses the dialog.
   */
  public PasswordPairingDialog passwordPairingDialog;

  /** Dropped (not cancelled) by ClearPendingTask; nothing in this fragment sets it. */
  public Runnable pendingTask;

  /**
   * Last state applied by setPairingState, which reads it as the previous state to tell entering a
   * state from redrawing it.
   */
  public ConnectState pairingState = ConnectState.SEARCHING;

  /**
   * Set only by checkAutoConnect for a lone camera; cleared by cancelPendingCallbacks.
   */
  public BluetoothDevice selectedDevice = null;

  /**
   * Each task is one fixed instance so that mainHandler.removeCallbacks can cancel exactly the
   * Runnable posted earlier.
   */
  private Runnable connectRunnable = new AutoConnectRunnable(this);
  private Runnable searchTimeoutRunnable = new SearchStateTask(this);
  private Runnable pairingTimeoutRunnable = new NoDevicesStateTask(this);
  private Runnable retryRunnable = new SelectingStateTask(this);
  private Runnable selectionTimeoutRunnable = new SelectionTimeoutRunnable(this);

  /**
   * Last first-listed paired camera seen by updateCameraState, kept so the next call can detect a
   * change to active or connected.
   */
  public CameraState3 currentCamera;
  /** Asset name of the animation currently playing, or null if none is. */
  private String currentAnimation;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    return inflater.inflate(2130968721, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    contentView = view.findViewById(R.id.oobe_fragment_content);
    animationView =
        (LottieAnimationView) view.findViewById(R.id.oobe_fragment_connect_progress_animation);
    cameraListView = (ListView) view.findViewById(R.id.oobe_fragment_connect_device_list);

    progressView = view.findViewById(R.id.oobe_fragment_connect_progress_layout);
    infoView = view.findViewById(R.id.oobe_fragment_connect_info_layout);

    titleText = (TextView) view.findViewById(R.id.oobe_fragment_connect_title);
    scanningView = view.findViewById(R.id.oobe_fragment_scanning);
    subtitleText = (TextView) view.findViewById(R.id.oobe_fragment_connect_subtitle);
    hintText = (TextView) view.findViewById(R.id.oobe_fragment_hint_text);
    helpView = view.findViewById(R.id.oobe_fragment_help_image);

    actionButton = (TextView) view.findViewById(R.id.oobe_fragment_button);
    // Same label that SELECTING sets; FAILED and NO_SUPPORTED_DEVICES replace it.
    actionButton.setText(2131821068);

    PairButtonClickListener buttonClickListener = new PairButtonClickListener(this);
    actionButton.setOnClickListener(buttonClickListener);

    view.findViewById(R.id.oobe_fragment_connect_help_button).setOnClickListener(
            new HelpClickListener2(this));

    connectButton = view.findViewById(R.id.oobe_fragment_connect_connect_button);
    connectButton.setOnClickListener(new TroubleshootClickListener(this));

    supportedCamerasAdapter.listener = new OobeDeviceHandler(this);

    cameraListView.setAdapter(supportedCamerasAdapter);
    cameraListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // Single choice keeps at most one camera checked; taps go to DeviceSelectionListener.
    cameraListView.setOnItemClickListener(new DeviceSelectionListener(this));

    // Import lottie assets necessary for this page.
    lottiePlayer.attach(lifecycle, getContext());
    // Loads the three assets that playAnimation switches between ahead of use.
    lottiePlayer.preload(LOTTIE_ASSET_FIND);
    lottiePlayer.preload(LOTTIE_ASSET_CONNECT);
    lottiePlayer.preload(LOTTIE_ASSET_CONNECTING);
  }

  @Override
  public void onStart() {
    super.onStart();

    // A fresh list on every start, so cameras from an earlier visit are not kept.
    cameraList = new ArrayList<>();

    connectTimeoutMillis = 5000L;

    // DeviceScanTask is handed over as the callback here; onStop later drops it by initializing
    // without one.
    cameraServiceClient.initializeWithCallback(
        getActivity(), new DeviceScanTask(this));
    // Forgets the playing asset, so the next playAnimation starts it again even when the name
    // matches.
    currentAnimation = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    android.graphics.Point size = new android.graphics.Point();
    display.getSize(size);
    // Shifts the content by half the display height, for example 960 on a display 1920 pixels
    // tall.
    ViewUtils.applyVerticalOffset(contentView, size.y / 2);

    // States that must survive a pause, or an existing selection, are redrawn as they were; any
    // other state scans again from scratch. Redrawing the same state skips entry-only work such as
    // SUCCEEDED's advance.
    if (pairingState == ConnectState.CONNECTING
        || pairingState == ConnectState.SUCCEEDED
        || pairingState == ConnectState.FAILED
        || pairingState == ConnectState.NO_SUPPORTED_DEVICES
        || supportedCamerasAdapter.getSelectedDevice() != null) {
      setPairingState(pairingState);
    } else {
      restartSearch();
    }
  }

  @Override
  public void onStop() {
    // Pending tasks go first, then the scan and its timeouts, and only then does the client lose
    // its callback.
    cancelPendingCallbacks();
    stopBluetoothScan();
    cameraServiceClient.initialize(getActivity());

    if (restoreDialog.dialog != null && restoreDialog.dialog.isShowing()) {
      restoreDialog.dialog.dismiss();
    }

    if (passwordPairingDialog != null
        && passwordPairingDialog.dialog != null
        && passwordPairingDialog.dialog.isShowing()) {
      // Gives whoever waits on resultFuture a null result, since no password was entered, before
      // the dialog closes.
      if (!passwordPairingDialog.resultFuture.isDone()) {
        passwordPairingDialog.resultFuture.set(null);
      }
      passwordPairingDialog.dialog.dismiss();
    }
    super.onStop();
  }

  @Subscribe
  public void onCameraChanged(CameraChangedBase event) {
    // The update is posted rather than run, so it runs later on mainHandler, and only if the
    // client is ready at event time.
    if (cameraServiceClient != null && cameraServiceClient.isReady()) {
      mainHandler.post(this::updateCameraState);
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((OobeConnectFragmentConsumer) injector).accept(this);
  }

  /**
   * Stops the animation, which clearDialog replays later. The positive button has no listener, so
   * pressing it just closes the dialog and ConnectDialogDismissListener sees the dismissal either
   * way.
   */
  public final void showDialog() {
    lottiePlayer.stop();
    AlertDialog alertDialog =
        new AlertDialog.Builder(getActivity(), 2131886311)
            .setTitle(2131821057)
            .setMessage(2131821056)
            .setNegativeButton(2131821055, new OpenHelpDialogListener(this))
            .setPositiveButton(2131821054, /* onClickListener= */ null)
            .setOnDismissListener(new ConnectDialogDismissListener(this))
            .create();
    alertDialog.show();
    // The buttons are styled after show(), once the dialog has created them.
    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(res.getColor(2131492878));
    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setContentDescription(
      getContext().getString(2131821054));
  }

  /**
   * With multi-pairing the list is emptied and scanning starts over in SEARCHING; otherwise only
   * the selection is dropped and the found devices stay.
   */
  public final void onCameraListUpdated() {
    if (enableMultiPairing.get()) {
      clearCameraList();
    } else {
      supportedCamerasAdapter.resetSelection();
    }
  }

  /**
   * Releases the camera only once the client is ready; earlier calls change nothing.
   */
  public final void unselectCamera() {
    if (cameraServiceClient.isReady()) {
      cameraServiceClient.release();
    } else {
      L.w(TAG, "Device unselected prior to camera service binding. Ignoring.");
    }
  }

  public final void clearCameraList() {
    supportedCamerasAdapter.clear();
    restartSearch();
  }

  /**
   * Does nothing while the fragment is not attached. Until the final assignment, pairingState
   * still holds the previous state, so timers and advance() run only on entry and a redraw of the
   * same state only resets the views.
   */
  public final void setPairingState(ConnectState state) {
    if (isAdded()) {
      L.i(TAG, "Pairing state: %s", state);
      switch (state) {
        case SEARCHING:
          cameraListView.setVisibility(View.GONE);
          titleText.setVisibility(View.VISIBLE);
          scanningView.setVisibility(View.GONE);
          connectButton.setVisibility(View.GONE);
          progressView.setVisibility(View.VISIBLE);
          subtitleText.setVisibility(View.VISIBLE);
          infoView.setVisibility(View.VISIBLE);
          helpView.setVisibility(View.GONE);
          actionButton.setVisibility(View.INVISIBLE);

          titleText.setText(getString(2131821085));
          subtitleText.setText(
              getString(2131821075, CAMERA_CHARACTER_COUNT));
          hintText.setText(getString(2131821080));
          playAnimation(LOTTIE_ASSET_CONNECT);

          // A new holder on each search, so showPasswordPairing can build the restore dialog
          // again.
          restoreDialog = new RestorePairingDialog();

          // Restarts the search timeout on every draw except when coming from STILL_SEARCHING;
          // scheduleSearchTimeout keeps a single pending post.
          if (pairingState != ConnectState.STILL_SEARCHING) {
            scheduleSearchTimeout();
          }
          break;

        case STILL_SEARCHING:
          cameraListView.setVisibility(View.GONE);
          titleText.setVisibility(View.VISIBLE);
          scanningView.setVisibility(View.GONE);
          connectButton.setVisibility(View.GONE);
          progressView.setVisibility(View.VISIBLE);
          subtitleText.setVisibility(View.VISIBLE);
          infoView.setVisibility(View.VISIBLE);
          helpView.setVisibility(View.VISIBLE);
          actionButton.setVisibility(View.INVISIBLE);

          titleText.setText(getString(2131821085));
          subtitleText.setText(
              getString(2131821075, CAMERA_CHARACTER_COUNT));
          hintText.setText(getString(2131821082));
          playAnimation(LOTTIE_ASSET_CONNECT);

          // Entered from any other state, the no-devices task fires 10000 ms later; redrawing
          // STILL_SEARCHING adds no second post.
          if (pairingState != ConnectState.STILL_SEARCHING) {
            mainHandler.postDelayed(pairingTimeoutRunnable, CAMERA_PAIR_TIMEOUT_MS);
          }
          break;

        case FAILED:
          {
            // Failure stops the scan and its two timeouts before offering the action button.
            stopBluetoothScan();
            cameraListView.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            scanningView.setVisibility(View.GONE);
            connectButton.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
            helpView.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setEnabled(true);
            actionButton.setText(2131821071);

            titleText.setText(getString(2131821069));
            subtitleText.setText(
                getString(2131821075, CAMERA_CHARACTER_COUNT));
            // A still image replaces the animation, and currentAnimation is reset with it.
            setPlaceholderImage(2130837713);
          break;
        }

        case SELECTING:
          cameraListView.setVisibility(View.VISIBLE);
          titleText.setVisibility(View.GONE);
          scanningView.setVisibility(View.VISIBLE);
          progressView.setVisibility(View.GONE);
          actionButton.setVisibility(View.VISIBLE);

          actionButton.setText(2131821068);
          titleText.setText(getString(2131821081));
          playAnimation(LOTTIE_ASSET_FIND);

          // Only on entering SELECTING is the button disabled and the selection timeout posted; a
          // redraw leaves the button's enabled state alone.
          if (pairingState != ConnectState.SELECTING) {
            actionButton.setEnabled(false);
            connectButton.setVisibility(View.GONE);
            mainHandler.postDelayed(selectionTimeoutRunnable, CAMERA_PAIR_TIMEOUT_MS);
          }
          break;

        case NO_SUPPORTED_DEVICES:
          cameraListView.setVisibility(View.GONE);
          titleText.setVisibility(View.VISIBLE);
          scanningView.setVisibility(View.GONE);
          connectButton.setVisibility(View.GONE);
          progressView.setVisibility(View.VISIBLE);
          subtitleText.setVisibility(View.VISIBLE);
          infoView.setVisibility(View.GONE);
          helpView.setVisibility(View.GONE);
          actionButton.setVisibility(View.VISIBLE);
          actionButton.setEnabled(true);
          actionButton.setText(2131821071);

          titleText.setText(getString(2131821073));
          subtitleText.setText(getString(2131821072));
          setPlaceholderImage(2130837713);
          break;

        // No views change and only pairingState moves; onResume scans again from this state unless
        // the adapter holds a selection.
        case CONNECT_QUEUED:
          break;

        case CONNECTING:
          cameraListView.setVisibility(View.GONE);
          titleText.setVisibility(View.VISIBLE);
          scanningView.setVisibility(View.GONE);
          connectButton.setVisibility(View.GONE);
          progressView.setVisibility(View.VISIBLE);
          subtitleText.setVisibility(View.VISIBLE);
          infoView.setVisibility(View.GONE);
          helpView.setVisibility(View.GONE);
          actionButton.setVisibility(View.INVISIBLE);

          titleText.setText(getString(2131821087));
          subtitleText.setText(getString(2131821086));
          playAnimation(LOTTIE_ASSET_CONNECTING);
          break;

        case SUCCEEDED:
          // advance() runs only on the first switch to SUCCEEDED, not on a redraw.
          if (pairingState != ConnectState.SUCCEEDED) {
            successHandler.advance();
          }
          break;

        default:
          // An unhandled state throws IllegalStateException before pairingState is assigned, so
          // the previous state stays.
          Preconditions.checkState(false, "Invalid PairingState");
      }
      pairingState = state;
    }
  }

  /**
   * Clearing currentAnimation makes the next playAnimation call start its asset again instead of
   * skipping it.
   */
  private final void setPlaceholderImage(int resourceId) {
    animationView.setImageDrawable(
        ContextCompat.getDrawable(getActivity(), resourceId));
    currentAnimation = null;
  }

  private final void playAnimation(String lottieJsonAssetName) {
    // Asking for the asset already playing does nothing. For example, SEARCHING followed by
    // STILL_SEARCHING both use the connect asset, so it keeps playing without a restart.
    if (!lottieJsonAssetName.equals(currentAnimation)) {
      currentAnimation = lottieJsonAssetName;
      lottiePlayer.play(
          LottieRequest.forView(animationView)
              .asset(lottieJsonAssetName)
              .autoPlay(true)
              .placeholder(ContextCompat.getDrawable(getActivity(), 2130837704))
              .build());
    }
  }

  /**
   * Queues an automatic connection when exactly one supported camera is found; otherwise restarts
   * the search or shows the list to choose from later.
   */
  public final void checkAutoConnect() {
    supportedCamerasAdapter.resetSelection();
    // This also sets selectedDevice to null, which the check in case 1 relies on.
    cancelPendingCallbacks();

    List<BluetoothDevice> mAvailableDevices = supportedCamerasAdapter.deviceList;
    // Automatic pairing on and test mode off gives true; automatic pairing on and test mode on
    // gives false.
    boolean boolAutoConnect =
        enableAutomaticPairing
                .get()
                .booleanValue()
            && !enableProductionLineTestMode.get().booleanValue();

    // Goes on when auto-connect is allowed or nothing was found; an empty list then reaches case 0
    // and searches again. Otherwise the list shows in 5 s for the user to choose from.
    if (boolAutoConnect || mAvailableDevices.isEmpty()) {
    } else {
      mainHandler.postDelayed(retryRunnable, 5000L);
      return;
    }

    // Devices still pending under multi-pairing are chosen from the list, shown in 5 s.
    if (enableMultiPairing.get()
        && !supportedCamerasAdapter.pendingDeviceList.isEmpty()) {
      mainHandler.postDelayed(retryRunnable, 5000L);
      return;
    }
    switch (mAvailableDevices.size()) {
      case 0:
        restartSearch();
        // restartSearch skips the timeout when coming from STILL_SEARCHING, so it is scheduled
        // here as well; the remove-then-post keeps only one pending.
        scheduleSearchTimeout();
        break;

      case 1:
        // A list that is already shown is left for the user to choose from.
        if (cameraListView.getVisibility() == View.VISIBLE) {
          return;
        }

        // The connection starts when connectRunnable fires after connectTimeoutMillis (5000 ms
        // from onStart), unless cancelPendingCallbacks removes it first.
        setPairingState(ConnectState.CONNECT_QUEUED);
        BluetoothDevice device = mAvailableDevices.get(0);
        Preconditions.checkState(selectedDevice == null);
        selectedDevice = device;

        mainHandler.postDelayed(connectRunnable, connectTimeoutMillis);
        break;

      default:
        // Two or more devices: no automatic choice; the list shows in 5 s.
        mainHandler.postDelayed(retryRunnable, 5000L);
    }
  }

  /**
   * Asks for consent in a restore dialog and hands the outcome, together with deviceAddress, to
   * RestorePairingDialogCallback on mainExecutor.
   */
  public final void showPasswordPairing(final String deviceAddress) {
    stopBluetoothScan();
    cancelPendingCallbacks();

    RestorePairingDialog restoreDialog = this.restoreDialog;
    Activity activity = getActivity();
    ListenableFuture consentFuture;
    // The dialog is built once per RestorePairingDialog. While dialog is set or isShowing is true,
    // the callback gets an already failed future holding DialogAlreadyShowingException.
    if (restoreDialog.dialog == null && !restoreDialog.isShowing) {
      SettableFuture consentResult = SettableFuture.create();
      consentFuture = consentResult;
      // OK reaches consentResult through ConsentClickListener; the negative button has no listener
      // and only closes, and the dismissal goes to RestoreDialogDismissListener with the same
      // future.
      restoreDialog.dialog =
          new AlertDialog.Builder(activity, 2131886311)
              .setTitle(activity.getString(2131821077))
              .setMessage(activity.getString(2131821078))
              .setPositiveButton(
                  activity.getString(android.R.string.ok), new ConsentClickListener(consentResult))
              .setNegativeButton(activity.getString(2131821079), null)
              .setOnDismissListener(new RestoreDialogDismissListener(restoreDialog, consentResult))
              .show();
    } else {
      consentFuture =
          Futures.immediateFailedFuture(
              new RestorePairingDialog$DialogAlreadyShowingException());
    }

    Futures.addCallback(consentFuture,
        new RestorePairingDialogCallback(this, deviceAddress),
        mainExecutor);
  }

  public final void restartSearch() {
    supportedCamerasAdapter.startScan();
    setPairingState(ConnectState.SEARCHING);
  }

  /**
   * Stops only a scan that has a listener. Clearing the listener and setting scanStartTimeMs to -1
   * make a second call skip the stop. The LE scanner is null while Bluetooth is off, and then only
   * the fields are reset.
   */
  public final void stopBluetoothScan() {
    BluetoothScanningHelper bluetoothScanningHelper =
        supportedCamerasAdapter.bluetoothScanningHelper;
    L.i("links.oobe", "Stop bluetooth camera scan.");
    if (bluetoothScanningHelper.scanListener != null) {
      BluetoothLeScanner bluetoothLeScanner =
          bluetoothScanningHelper.bluetoothAdapter.getBluetoothLeScanner();
      if (bluetoothLeScanner != null) {
        bluetoothLeScanner.stopScan(bluetoothScanningHelper.scanCallback);
      }
      bluetoothScanningHelper.scanStartTimeMs = -1L;
      bluetoothScanningHelper.scanListener = null;
    }
    // The search and no-devices timeouts go with the scan; the selection, connect and retry tasks
    // stay pending.
    mainHandler.removeCallbacks(searchTimeoutRunnable);
    mainHandler.removeCallbacks(pairingTimeoutRunnable);
  }

  /**
   * Removes all five posted tasks by instance and drops selectedDevice, but leaves the scan
   * running.
   */
  public final void cancelPendingCallbacks() {
    mainHandler.removeCallbacks(searchTimeoutRunnable);
    mainHandler.removeCallbacks(selectionTimeoutRunnable);
    mainHandler.removeCallbacks(pairingTimeoutRunnable);
    mainHandler.removeCallbacks(connectRunnable);
    mainHandler.removeCallbacks(retryRunnable);
    selectedDevice = null;
  }

  private final void scheduleSearchTimeout() {
    // Removing first keeps a single pending timeout however often this is called.
    mainHandler.removeCallbacks(searchTimeoutRunnable);
    mainHandler.postDelayed(searchTimeoutRunnable, CAMERA_SEARCH_TIMEOUT_MS);
  }

  /**
   * Refuses while already CONNECTING or SUCCEEDED. Otherwise it stops scanning, clears pending
   * tasks, shows CONNECTING and passes the device's address and name to setString;
   * InitiatePairingCallback gets the result.
   */
  public final void connectToCamera(BluetoothDevice device) {
    if (pairingState == ConnectState.CONNECTING || pairingState == ConnectState.SUCCEEDED) {
      L.e(
        TAG,
        "Pairing initiated during pairing state: %s. Connect button should be disabled.",
        pairingState);
      return;
    }

    stopBluetoothScan();

    cancelPendingCallbacks();
    setPairingState(ConnectState.CONNECTING);

    Futures.addCallback(cameraServiceClient.setString(
        device.getAddress(), device.getName()),
        new InitiatePairingCallback(this),
        mainExecutor);
  }

  /**
   * A linear match on the Bluetooth address string; an empty list gives false.
   */
  public final boolean containsCamera(BluetoothDevice device) {
    for (CameraState3 camera : cameraList) {
      if (camera.deviceAddress().equals(device.getAddress())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Looks only at the first paired camera and reacts to rising edges. For example, if the old
   * camera was connected but not active and the new one is active and connected, then
   * activeChanged is true, pending tasks are cancelled and SucceededStateTask is posted; an
   * unchanged camera returns early.
   */
  public final void updateCameraState() {
    if (cameraServiceClient == null || !cameraServiceClient.isReady()) {
      return;
    }

    List<CameraState3> cameras = cameraServiceClient.listPairedCameras();
    if (cameras.isEmpty()) {
      return;
    }

    CameraState3 newCamera = cameras.get(0);
    boolean activeChanged =
        ((newCamera.isActiveConnection())
            && !(currentCamera != null && (currentCamera.isActiveConnection())));

    boolean connectedChanged =
        (newCamera.connectionState() == ConnectionState.CONNECTED)
            && !(currentCamera != null
                && currentCamera.connectionState() == ConnectionState.CONNECTED);

    // Stored before the early return, so the next call compares against this snapshot.
    currentCamera = newCamera;
    if (!activeChanged && !connectedChanged) {
      // Neither the active nor the connected state changed.
      return;
    }

    if (currentCamera.isActiveConnection()) {
      cancelPendingCallbacks();
      mainHandler.post(new SucceededStateTask(this));
    } else {
      mainHandler.post(new ServiceBindTask(this));
    }
  }

  /** Ends the streak of repeated pairing errors. */
  public final void clearErrors() {
    retryCount = 0;
    lastError = null;
  }

  /** Pairing is done; the camera's state decides whether it must still become active. */
  public final void onPairingSucceeded() {
    // With the errors cleared, updateCameraState picks the next task from the paired camera's
    // state.
    clearErrors();
    updateCameraState();
  }

  /** The camera needs no password: it is paired as a new camera, without multi-pairing. */
  public final void continueWithoutMultiPairing() {
    // Needs a device selected in the adapter; unlike connectToCamera, it does not check or change
    // pairingState, scanning or timers.
    BluetoothDevice device = supportedCamerasAdapter.getSelectedDevice();
    Futures.addCallback(cameraServiceClient.setString(
        device.getAddress(), device.getName()),
        new InitiatePairingCallback(this),
        mainExecutor);
  }

  /** A dialog over this step closed: the current state is drawn again with its animation. */
  public final void clearDialog() {
    // Clearing currentAnimation makes the state's animation restart, since showDialog stopped the
    // player.
    currentAnimation = null;
    setPairingState(pairingState);
  }

  public final void showDeviceList() {
    cameraListView.setVisibility(View.VISIBLE);
  }

  public final void refreshDeviceList() {
    supportedCamerasAdapter.notifyDataSetChanged();
  }

  /** Draws the FAILED or NO_SUPPORTED_DEVICES state again. */
  public final void showFailureState() {
    // For FAILED this also stops the scan and its timeouts again.
    setPairingState(pairingState);
  }
}
