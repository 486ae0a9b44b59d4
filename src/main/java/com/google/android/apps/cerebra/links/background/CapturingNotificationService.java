/*
 * Keeps a status notification in step with the camera's capture state, running as a foreground
 * service while capturing. BackgroundScanService binds it; EventBus events about camera state,
 * paired cameras, new moments and the auto-save setting drive it. updateNotificationState maps
 * each raw camera state into a CapturingNotificationState, picks a notification type, and
 * notifyStateIfChanged posts or enters the foreground only when that type changes. Warnings show
 * once until cleared, a 15-second timeout is posted on the main handler after capture stops, and
 * auto-save is started on new moments, retried later when storage is low.
 */
package com.google.android.apps.cerebra.links.background;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.apps.cerebra.links.home.HomeIntentHelper;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.AutoSaveOption;
import unnamed.BatteryState;
import unnamed.BooleanConfig;
import unnamed.CameraListChangedBase;
import unnamed.CameraSettingsStore;
import unnamed.CameraState2;
import unnamed.CameraState3;
import unnamed.CameraStateWrapper;
import unnamed.CapturingErrorState;
import unnamed.CapturingNotificationState;
import unnamed.CapturingNotificationStateBuilder;
import unnamed.CapturingNotificationType;
import unnamed.CapturingNotificationServiceInjector;
import unnamed.CapturingServiceBinder;
import unnamed.CapturingServiceStartRunnable;
import unnamed.CapturingTimeoutRunnable;
import unnamed.ConnectionState;
import unnamed.Constants;
import unnamed.DeviceSettingEvent;
import unnamed.DeviceState;
import unnamed.GeneratedMessageLite;
import unnamed.LowStorageChecker;
import unnamed.MomentId;
import unnamed.MomentRequests;
import unnamed.NewMomentBase;
import unnamed.NotificationBuilderFactory;
import unnamed.OcclusionState;
import unnamed.ProtoBuilder;
import unnamed.ResourceHelper;
import unnamed.SettingsStore;
import unnamed.StorageState;
import unnamed.SystemState;
import javax.inject.Provider;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;

/**
 * Keeps the user updated of current capturing state. Hosted in a foreground service, and therefore
 * is long-lived when shown.
 */
public class CapturingNotificationService extends Service {

  /** Number of seconds before the capturing timeout fires. */
  private static final int CAPTURING_ERROR_DISPLAY_TIME_SECONDS = 15;

  /** Number of seconds after which auto-save will be retried in case of critical storage. */
  private static final int AUTO_SAVE_RETRY_DELAY_SECONDS = 300;

  @MainLooper @Inject public Handler mainHandler;
  @Inject public EventBus bus;
  @Inject public AnalyticsReporter analyticsReporter;
  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public SettingsStore settingsManager;
  @Inject public NotificationManager notificationManager;
  @Inject public ResourceHelper res;
  @Inject public HomeIntentHelper homeIntentHelper;
  @Inject public NotificationBuilderFactory notificationFactory;
  @Inject public LowStorageChecker storageUtil;
  @Inject @Named("enableBackgroundNotifications") public BooleanConfig enableBackgroundNotifications;
  @Inject @Named("enableFastlane") public BooleanConfig enableFastlane;
  @Inject @Named("autoSaveIntent") public Provider<Intent> autoSaveIntent;

  private static final int actionIcon = 2130837603;
  /**
   * Returned from onBind; it holds this service so bound clients can reach its fields and methods
   * directly.
   */
  private final IBinder binder = new CapturingServiceBinder(this);
  private final Runnable timeoutRunnable = new CapturingTimeoutRunnable(this);
  /**
   * Reruns scheduleAutoSave; every post removes the previous one first, so at most one retry is
   * pending.
   */
  private final Runnable autoSaveRetryRunnable = this::scheduleAutoSave;

  // Currently shown notification type and the last derived state.
  private CapturingNotificationType currentNotificationState;
  /**
   * Each update starts from this state through toBuilder, so fields an update does not set carry
   * over, such as the error state while disconnected or connecting.
   */
  private CapturingNotificationState currentState;

  // Tracks states of each warning notification.
  private boolean lowStorageWarned;
  /**
   * Each flag lets its alert show once per capture; cancelWarningNotifications resets all three.
   */
  private boolean lowBatteryWarned;
  private boolean cameraOccludedWarned;

  /** Number of captures available. */
  public int captureCount;

  /** Count of new captures since entering the foreground. */
  public int newMomentCount;

  // Indicates if the service is currently active in the foreground.
  public boolean foreground;

  // Indicates need for performing auto-save in this service.
  private boolean autoSavePending;

  /** Foreground requests from started activities not yet released (main thread only). */
  public int foregroundRequestCount;

  /** Background state updates since the first outstanding foreground request. */
  public int backgroundUpdateCount;

  @Subscribe
  public void onCameraChangedEvent(CameraStateWrapper event) {
    updateNotificationState(event.getState());
  }

  @Subscribe
  public void onCameraListChangedEvent(CameraListChangedBase event) {
    // With no paired camera left the service leaves the foreground, and exitForeground also stops
    // it.
    if (cameraServiceClient.listPairedCameras().size() <= 0) {
      L.i("links.bg.cptr", "Camera unpaired. Stopping notifications...");
      if (foreground) {
        exitForeground();
      }
    }
  }

  @Subscribe
  public void onCameraNewMomentEvent(NewMomentBase event) {
    // Only count new moments while there are no known captures.
    if (!hasCaptures()) {
      // Counted only while captureCount is 0; exitForeground uses the count to decide on the
      // capture-finished notification and enterForeground resets it.
      MomentId momentId = event.getMomentId();
      newMomentCount++;
      Object[] logArgs = {momentId, newMomentCount};
    }
    // Auto-save is attempted on every new moment, counted or not.
    scheduleAutoSave();
  }

  @Subscribe
  public void onAutoSaveOptionChangedEvent(DeviceSettingEvent event) {
    AutoSaveOption option = event.getSetting();
    if ((option == AutoSaveOption.ON)
        && enableFastlane.get()) {
      Intent intent = autoSaveIntent.get();
      startService(intent);
    }
  }

  @Override
  public void onCreate() {
    L.i("links.bg.cptr", "onCreate()");
    CapturingNotificationServiceInjector component =
        (CapturingNotificationServiceInjector)
            MomentRequests.getComponent(getApplicationContext());
    component.inject(this);
    bus.register(this);

    cameraServiceClient.initializeWithCallback(this, new CapturingServiceStartRunnable(this));
    // Lets the first enterForeground of this service instance start auto-save once.
    autoSavePending = true;
    foreground = false;
    currentNotificationState = CapturingNotificationType.BACKGROUND;
    // Baseline of all OK and disconnected that the first camera update is compared against.
    currentState =
        new CapturingNotificationStateBuilder((byte) 0)
            .setBatteryState(BatteryState.OK)
            .setStorageState(StorageState.OK)
            .setOcclusionState(OcclusionState.UNOCCLUDED)
            .setCameraState(CameraState2.DISCONNECTED)
            .setCapturingErrorState(CapturingErrorState.NONE)
            .build();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onDestroy() {
    L.i("links.bg.cptr", "onDestroy()");
    // Drops pending timeout and auto-save callbacks so neither runs after the service is
    // destroyed.
    cancelCaptureTimeout();
    mainHandler.removeCallbacks(autoSaveRetryRunnable);
    cameraServiceClient.initialize(this);
    bus.unregister(this);
  }

  /** Derives the notification state from the camera state and updates the notifications. */
  public final void updateNotificationState(CameraState3 incomingState) {
    Object[] logArgs = {
      incomingState.connectionState(),
      incomingState.systemState(),
      incomingState.isCoverOpen(),
      incomingState.storageState(),
      incomingState.batteryLevel(),
      incomingState.occlusionState()
    };

    CapturingNotificationStateBuilder builder = currentState.toBuilder();

    // Battery state.
    byte batteryLevel = incomingState.batteryLevel();
    // Levels below 5 are CRITICAL, below 10 LOW, else OK; for example 4 gives CRITICAL, 7 gives
    // LOW and 10 gives OK.
    builder =
        builder.setBatteryState(
            batteryLevel < 5
                ? BatteryState.CRITICAL
                : batteryLevel < 10 ? BatteryState.LOW : BatteryState.OK);

    // Storage state.
    StorageState storageStateArg;
    // Maps by ordinal, so it depends on the declaration order of the incoming storage enum:
    // ordinals 0 and 1 give OK, 2 LOW, 3 CRITICAL. Any other ordinal makes checkState throw before
    // the null is used.
    switch (incomingState.storageState().ordinal()) {
      case 0:
      case 1:
        storageStateArg = StorageState.OK;
        break;
      case 2:
        storageStateArg = StorageState.LOW;
        break;
      case 3:
        storageStateArg = StorageState.CRITICAL;
        break;
      default:
        Preconditions.checkState(false, "Storage state not recognized");
        storageStateArg = null;
        break;
    }
    builder = builder.setStorageState(storageStateArg);

    // Occlusion state.
    OcclusionState occlusionStateArg;
    // Same ordinal scheme: 0 and 3 give UNOCCLUDED, 1 SHORT_OCCLUDED, 2 LONG_OCCLUDED; unknown
    // values throw.
    switch (incomingState.occlusionState().ordinal()) {
      case 0:
      case 3:
        occlusionStateArg = OcclusionState.UNOCCLUDED;
        break;
      case 1:
        occlusionStateArg = OcclusionState.SHORT_OCCLUDED;
        break;
      case 2:
        occlusionStateArg = OcclusionState.LONG_OCCLUDED;
        break;
      default:
        Preconditions.checkState(false, "Occlusion state not recognized");
        occlusionStateArg = null;
        break;
    }
    builder = builder.setOcclusionState(occlusionStateArg);

    // Camera state is then chosen by precedence: disconnected, then connecting, then capturing,
    // then an error or idle state.
    CapturingNotificationState stateArg = builder.build();

    // Only allow one value depending on camera state.
    if (incomingState.connectionState() == ConnectionState.DISCONNECTED) {
      // The previous capturing error state is kept here because only the camera state is replaced.
      stateArg = stateArg.toBuilder().setCameraState(CameraState2.DISCONNECTED).build();
    } else if (incomingState.connectionState() == ConnectionState.CONNECTING) {
      stateArg = stateArg.toBuilder().setCameraState(CameraState2.CONNECTING).build();
    } else if (incomingState.systemState() == SystemState.CAPTURE) {
      // Check for capture mode.
      String timelapseSuffix =
          String.valueOf(incomingState.isTimelapseActive() ? " timelapse" : "");
      if (timelapseSuffix.length() != 0) {
        "Update: capturing".concat(timelapseSuffix);
      } else {
        new String("Update: capturing");
      }
      stateArg =
          stateArg.toBuilder()
              .setCameraState(
                  incomingState.isTimelapseActive()
                      ? CameraState2.CAPTURING_TIMELAPSE
                      : CameraState2.CAPTURING)
              .setCapturingErrorState(CapturingErrorState.NONE)
              .build();
    } else {
      // Not capturing. Check for an error state.
      boolean stateResolved = true;

      // A stop picks one cause in this order: critical battery, then critical storage, then long
      // occlusion. Battery at 3 with critical storage gives CRITICAL_BATTERY.
      if ((incomingState.systemState() == SystemState.CAPTURE_SUSPENDED)
          || (incomingState.systemState() == SystemState.SHUTDOWN)
          || (incomingState.systemState() == SystemState.EXIT_CAPTURE)) {

        // Look for a specific cause of the stop.
        if (stateArg.getBatteryState() == BatteryState.CRITICAL) {
          stateArg =
              stateArg.toBuilder()
                  .setCapturingErrorState(CapturingErrorState.CRITICAL_BATTERY)
                  .setCameraState(CameraState2.CAPTURING_ERROR)
                  .build();
        } else if (stateArg.getStorageState() == StorageState.CRITICAL) {
          stateArg =
              stateArg.toBuilder()
                  .setCapturingErrorState(CapturingErrorState.CRITICAL_STORAGE)
                  .setCameraState(CameraState2.CAPTURING_ERROR)
                  .build();
        } else if (stateArg.getOcclusionState() == OcclusionState.LONG_OCCLUDED) {
          stateArg =
              stateArg.toBuilder()
                  .setCapturingErrorState(CapturingErrorState.LONG_OCCLUSION)
                  .setCameraState(CameraState2.CAPTURING_ERROR)
                  .build();
        } else {
          // No cause found, so the idle branch below applies.
          stateResolved = false;
        }
      }

      // A system state that is none of CAPTURE, the three stop states or IDLE leaves the camera
      // and error state from the previous update.
      if ((incomingState.systemState() == SystemState.IDLE) || !stateResolved) {
        // If truly idle or no specific cause is identified, show generic idle notification.
        stateArg =
            stateArg.toBuilder()
                .setCapturingErrorState(CapturingErrorState.NONE)
                .setCameraState(CameraState2.IDLE)
                .build();
      }
    }

    // Dispatch state to the UI.
    if ((stateArg.getCameraState() != CameraState2.CONNECTING)
        && (stateArg.getCameraState() != CameraState2.DISCONNECTED)) {
      // Both connected capturing modes share one path and differ only in notification type.
      if ((stateArg.getCameraState() == CameraState2.CAPTURING)
          || (stateArg.getCameraState() == CameraState2.CAPTURING_TIMELAPSE)) {
        boolean isTimelapse = (stateArg.getCameraState() == CameraState2.CAPTURING_TIMELAPSE);
        // On a change into capturing, the event is reported and the pending timeout is cancelled
        // because capturing resumed.
        if (notifyStateIfChanged(
            isTimelapse ? CapturingNotificationType.TIMELAPSE : CapturingNotificationType.CAPTURING)) {
          String timelapseSuffix = String.valueOf(isTimelapse ? " timelapse" : "");
          if (timelapseSuffix.length() != 0) {
            "Notification: Capturing".concat(timelapseSuffix);
          } else {
            new String("Notification: Capturing");
          }
          analyticsReporter.reportEvent(
              (DeviceState)
                  (GeneratedMessageLite)
                      ((ProtoBuilder)
                              DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                          .build(),
              AnalyticsEvent.APP_CAPTURING_NOTIFICATION_CAPTURING,
              null);
          // Capturing mode was present. Stop the capturing timeout.
          cancelCaptureTimeout();
        }

        // Update warning alerts if in capturing mode.
        if ((stateArg.getBatteryState() == BatteryState.LOW) && !lowBatteryWarned) {
          // Warnings are raised only while capturing, each once until the flags are cleared.
          showAlert("LOW_BATTERY", 2131820679, 2131820678);
          lowBatteryWarned = true;
        }
        if ((stateArg.getStorageState() == StorageState.LOW) && !lowStorageWarned) {
          showAlert("LOW_STORAGE", 2131820681, 2131820680);
          lowStorageWarned = true;
        }
        if ((stateArg.getOcclusionState() == OcclusionState.SHORT_OCCLUDED)
            && !cameraOccludedWarned) {
          showAlert("CAMERA_OCCLUDED", 2131820673, 2131820672);
          cameraOccludedWarned = true;
        }
      } else if (stateArg.getCameraState() != CameraState2.IDLE) {
        // Show error alert if error state is set.
        switch (stateArg.getCapturingErrorState()) {
          // Each error type reports, starts the timeout and clears warnings only on the first
          // update that changes the notification.
          case CRITICAL_BATTERY:
            if (notifyStateIfChanged(CapturingNotificationType.CAPTURING_STOPPED_CRITICAL_BATTERY)) {
              analyticsReporter.reportEvent(
                  (DeviceState)
                      (GeneratedMessageLite)
                          ((ProtoBuilder)
                                  DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                              .build(),
                  AnalyticsEvent.APP_CAPTURING_NOTIFICATION_CRITICAL_BATTERY,
                  null);
              // Set timeout and cancel warning notifications.
              startCaptureTimeout();
              cancelWarningNotifications();
            }
            break;
          case CRITICAL_STORAGE:
            if (notifyStateIfChanged(CapturingNotificationType.CAPTURING_STOPPED_CRITICAL_STORAGE)) {
              analyticsReporter.reportEvent(
                  (DeviceState)
                      (GeneratedMessageLite)
                          ((ProtoBuilder)
                                  DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                              .build(),
                  AnalyticsEvent.APP_CAPTURING_NOTIFICATION_CRITICAL_STORAGE,
                  null);
              // Set timeout and cancel warning notifications.
              startCaptureTimeout();
              cancelWarningNotifications();
            }
            break;
          case LONG_OCCLUSION:
            if (notifyStateIfChanged(
                CapturingNotificationType.CAPTURING_STOPPED_LONG_OCCLUSION)) {
              // Set timeout and cancel warning notifications.
              startCaptureTimeout();
              cancelWarningNotifications();
            }
            break;
          default:
            // Reached for a non-idle, non-capturing camera state with no error cause; checkState
            // then throws.
            Preconditions.checkState(false, "Capturing error not set.");
            break;
        }
      } else if (stateArg.getCameraState() == CameraState2.IDLE) {
        // Leave the foreground if there are captures, else wait for capturing to resume.
        if (notifyStateIfChanged(CapturingNotificationType.CAPTURING_STOPPED)) {
          analyticsReporter.reportEvent(
              (DeviceState)
                  (GeneratedMessageLite)
                      ((ProtoBuilder)
                              DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                          .build(),
              AnalyticsEvent.APP_CAPTURING_NOTIFICATION_CAPTURING_STOPPED,
              null);

          // With captures the foreground is left; without, the timeout gives capturing a chance to
          // resume.
          if (hasCaptures()) {
            exitForeground();
          } else {
            // Set timeout.
            startCaptureTimeout();
          }
          cancelWarningNotifications();
        }
      }
    } else if (notifyStateIfChanged(CapturingNotificationType.CONNECTING)) {
      analyticsReporter.reportEvent(
          (DeviceState)
              (GeneratedMessageLite)
                  ((ProtoBuilder)
                          DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                      .build(),
          AnalyticsEvent.APP_CAPTURING_NOTIFICATION_CONNECTING,
          null);
      // Set timeout and cancel warning notifications.
      startCaptureTimeout();
      cancelWarningNotifications();
    }

    // Stored even when no notification changed, so the next update builds on it.
    currentState = stateArg;
  }

  /**
   * Acts only if the service is already foreground or the type is ongoing, and the type differs
   * from the one shown. Out of the foreground it enters it; in the foreground it replaces
   * notification id 3. True lets callers run side effects once per change: two CAPTURING updates
   * in a row return true, then false.
   */
  private boolean notifyStateIfChanged(CapturingNotificationType notificationType) {
    if ((foreground || notificationType.isOngoing)
        && currentNotificationState != notificationType) {
      if (!foreground) {
        enterForeground(notificationType);
      } else {
        Notification notification = buildNotification(notificationType);
        notificationManager.notify(3, notification);
      }
      currentNotificationState = notificationType;
      return true;
    }
    return false;
  }

  final void enterForeground(CapturingNotificationType notificationType) {
    analyticsReporter.reportEvent(
        (DeviceState)
            (GeneratedMessageLite)
                ((ProtoBuilder)
                        DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                    .build(),
        AnalyticsEvent.APP_CAPTURING_NOTIFICATION_ENTER_FOREGROUND,
        null);

    // Starting itself keeps the service alive after clients unbind; from O on,
    // startForegroundService requires the startForeground call that follows.
    Intent serviceIntent = new Intent(this, CapturingNotificationService.class);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForegroundService(serviceIntent);
    } else {
      startService(serviceIntent);
    }

    // New moments are counted per foreground session.
    newMomentCount = 0;
    cancelCaptureFinishedNotification();
    Notification notification = buildNotification(notificationType);
    // Same id 3 used by notifyStateIfChanged, so later updates replace this foreground
    // notification.
    startForeground(3, notification);
    foreground = true;

    if (autoSavePending && (settingsManager.getAutoSaveOption() == AutoSaveOption.ON)
        && enableFastlane.get()) {
      startService(autoSaveIntent.get());
      autoSavePending = false;
    }
  }

  private Notification buildNotification(CapturingNotificationType notificationType) {
    Notification.Builder builder =
        notificationFactory
            .createBuilder(CapturingNotificationType.getChannel(notificationType))
            .setContentTitle(res.getString(notificationType.titleResId));

    // A subtitle id of -1 means the type has no subtitle.
    if (notificationType.subtitleResId != -1) {
      builder.setContentText(res.getString(notificationType.subtitleResId));
    }

    builder.setContentIntent(buildContentIntent());

    // CAPTURING and TIMELAPSE add a pause action that opens home with pause capture set,
    // CONNECTING shows an indeterminate bar, the stopped types add nothing, and any other type,
    // such as BACKGROUND, throws.
    switch (notificationType) {
      case CAPTURING:
      case TIMELAPSE:
        String name = res.getString(2131820674).toUpperCase();
        Intent intent = homeIntentHelper.buildIntent().setPauseCapture(true).build();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pauseCaptureIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(actionIcon, name, pauseCaptureIntent);
        break;
      case CAPTURING_STOPPED:
      case CAPTURING_STOPPED_CRITICAL_BATTERY:
      case CAPTURING_STOPPED_CRITICAL_STORAGE:
      case CAPTURING_STOPPED_LONG_OCCLUSION:
        break;
      case CONNECTING:
        builder.setProgress(0, 0, true);
        break;
      default:
        Preconditions.checkState(false, "Notification state not recognized.");
    }

    return builder.build();
  }

  public final void exitForeground() {
    analyticsReporter.reportEvent(
        (DeviceState)
            (GeneratedMessageLite)
                ((ProtoBuilder)
                        DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                    .build(),
        AnalyticsEvent.APP_CAPTURING_NOTIFICATION_EXIT_FOREGROUND,
        null);

    // Error notifications stay visible after the foreground ends; other notifications are removed
    // with it.
    if ((currentNotificationState == CapturingNotificationType.CAPTURING_STOPPED_CRITICAL_BATTERY)
        || (currentNotificationState
            == CapturingNotificationType.CAPTURING_STOPPED_CRITICAL_STORAGE)
        || (currentNotificationState
            == CapturingNotificationType.CAPTURING_STOPPED_LONG_OCCLUSION)) {
      stopForeground(false);
    } else {
      stopForeground(true);
    }

    currentNotificationState = CapturingNotificationType.BACKGROUND;
    foreground = false;
    // The capture-finished summary appears only when auto-save is off and at least one new moment
    // was counted.
    if (settingsManager.getAutoSaveOption() != AutoSaveOption.ON
        && newMomentCount != 0) {
      analyticsReporter.reportEvent(
          (DeviceState)
              (GeneratedMessageLite)
                  ((ProtoBuilder)
                          DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                      .build(),
          AnalyticsEvent.APP_CAPTURING_NOTIFICATION_CAPTURE_FINISHED,
          null);

      String message = res.getString(2131820677);
      Notification.Builder builder = notificationFactory.createBuilder().setContentTitle(message);
      builder.setContentIntent(buildContentIntent());
      builder.setAutoCancel(true);
      notificationManager.notify("CAPTURE_FINISHED", 3, builder.build());

      (new Object[1])[0] = newMomentCount;
    }
    // Ends the started service; it stays alive while still bound.
    stopSelf();
  }

  /**
   * Tag plus id 3 keeps each alert separate from the foreground notification;
   * cancelWarningNotifications cancels by the same tags.
   */
  private void showAlert(String tag, int titleId, int subtitle) {
    Notification.Builder builder =
        notificationFactory
            .createBuilder()
            .setContentTitle(res.getString(titleId))
            .setContentText(res.getString(subtitle));
    builder.setContentIntent(buildContentIntent());
    builder.setAutoCancel(true);
    notificationManager.notify(tag, 3, builder.build());
  }

  private PendingIntent buildContentIntent() {
    Intent intent = homeIntentHelper.buildIntent().build();
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  final void startCaptureTimeout() {
    // Cancelling first means a restart pushes the deadline out rather than adding a second
    // callback.
    cancelCaptureTimeout();
    L.i("links.bg.cptr", "Starting timeout till capturing again...");
    // 15 seconds, as 15 * 1000 milliseconds.
    mainHandler.postDelayed(timeoutRunnable, CAPTURING_ERROR_DISPLAY_TIME_SECONDS * 1000L);
  }

  private void cancelCaptureTimeout() {
    mainHandler.removeCallbacks(timeoutRunnable);
  }

  /** Cancels the pending capture timeout. */
  public final void cancelTimeout() {
    cancelCaptureTimeout();
  }

  /** Removes the capture-finished and warning notifications. */
  public final void clearNotification() {
    cancelCaptureFinishedNotification();
    cancelWarningNotifications();
  }

  public final void cancelCaptureFinishedNotification() {
    notificationManager.cancel("CAPTURE_FINISHED", 3);
  }

  /**
   * Resetting the flags lets each warning show again in a later capture.
   */
  public final void cancelWarningNotifications() {
    notificationManager.cancel("LOW_STORAGE", 3);
    lowStorageWarned = false;

    notificationManager.cancel("LOW_BATTERY", 3);
    lowBatteryWarned = false;

    notificationManager.cancel("CAMERA_OCCLUDED", 3);
    cameraOccludedWarned = false;
  }

  private boolean hasCaptures() {
    return captureCount > 0;
  }

  public final void scheduleAutoSave() {
    // Does nothing unless the auto-save option is ON and the fastlane flag is on.
    if (settingsManager.getAutoSaveOption() != AutoSaveOption.ON
        || !enableFastlane.get()) {
      return;
    }

    // When auto-save is on, trigger it on each capture.
    if (storageUtil.isLowOnStorage()) {
      L.i("links.bg.cptr", "Storage critical. Trying auto-save again later.");
      mainHandler.removeCallbacks(autoSaveRetryRunnable);
      mainHandler.postDelayed(autoSaveRetryRunnable, AUTO_SAVE_RETRY_DELAY_SECONDS * 1000L);
    } else {
      L.i("links.bg.cptr", "Starting auto-save.");
      mainHandler.removeCallbacks(autoSaveRetryRunnable);
      startService(autoSaveIntent.get());
    }
  }
}
