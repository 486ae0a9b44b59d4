/*
 * Runs a scheduled background job that listens for the camera's advertised manufacturer data and,
 * when the camera is capturing, hands off to the capturing notification service. onStartJob checks
 * the flag, records the job parameters and starts the camera client; manufacturer data events then
 * arrive through the EventBus at onEvent, which handles them only while capturing is set. Each job
 * ends in finishJobAndReschedule, which steps the scan backoff, schedules the next job and then
 * releases the job in finishJob. runningJobParams marks the active job, blocks overlapping starts
 * and makes repeated finish calls do nothing.
 */
package com.google.android.apps.cerebra.links.background;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.AutoSaveOption;
import unnamed.BackgroundScanServiceInjector;
import unnamed.BleScanTimeoutRunnable;
import unnamed.BooleanConfig;
import unnamed.CameraConnectionRunnable;
import unnamed.CameraManufacturerData2;
import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.CapturingNotificationServiceClient;
import unnamed.CapturingNotificationType;
import unnamed.ConnectionState;
import unnamed.Constants;
import unnamed.DeviceState;
import unnamed.GeneratedMessageLite;
import unnamed.ManufacturerDataStatusBase;
import unnamed.MomentRequests;
import unnamed.ProtoBuilder;
import unnamed.ScanBackoffPolicy;
import unnamed.SettingsStore;
import javax.inject.Provider;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;

/** Scans for BLE advertisements from the camera while the app is in the background. */
public class BackgroundScanService extends JobService {

  @Inject public SettingsStore settingsManager;
  @Inject public CapturingNotificationServiceClient capturingNotificationServiceClient;
  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public ScanBackoffPolicy backoffScheduler;
  @ApplicationContext @Inject public Context context;
  @Inject public EventBus bus;
  @Inject @MainLooper public Handler handler;
  @Inject @Named("enableBackgroundNotifications") public BooleanConfig enableBackgroundNotifications;
  @Inject @Named("enableFastlane") public BooleanConfig enableFastlane;
  @Inject @Named("autoSaveIntent") public Provider<Intent> autoSaveIntent;
  @Inject public AnalyticsReporter analyticsReporter;

  /**
   * Non-null only between onStartJob accepting a job and finishJob releasing it; both finish
   * methods return early when it is null.
   */
  private JobParameters runningJobParams;

  // Whether the capturing notification service is bound for the current job.
  public boolean notificationActive;

  // Whether manufacturer data events are handled for the current job.
  public boolean capturing;

  /**
   * Set by any handled manufacturer data event; finishJobAndReschedule reads it to choose between
   * resetting and advancing the backoff.
   */
  public boolean stateReceived = false;

  /**
   * Always uses job id 1, so each call replaces any pending job of this service rather than adding
   * another. Persisted jobs survive a reboot, latencyMillis is the earliest start and
   * deadlineMillis forces a run by then. A failed schedule is only logged, which ends the rescan
   * chain.
   */
  static void scheduleJob(Context context, long latencyMillis, long deadlineMillis) {
    Object[] logArgs = {latencyMillis, deadlineMillis};

    ComponentName service = new ComponentName(context, BackgroundScanService.class);
    JobInfo.Builder builder =
        new JobInfo.Builder(1, service)
            .setPersisted(true)
            .setMinimumLatency(latencyMillis)
            .setOverrideDeadline(deadlineMillis);

    if (((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE))
            .schedule(builder.build())
        != JobScheduler.RESULT_SUCCESS) {
      L.e("links.bg", "Failed to schedule background scan service job.");
    }
  }

  @Override
  public void onCreate() {
    L.i("links.bg", "onCreate()");
    BackgroundScanServiceInjector component =
        (BackgroundScanServiceInjector) MomentRequests.getComponent(getApplicationContext());
    component.inject(this);
    // Registration is what routes ManufacturerDataStatusBase events to onEvent; onDestroy undoes
    // it.
    bus.register(this);
  }

  @Override
  public void onDestroy() {
    L.i("links.bg", "onDestroy()");
    bus.unregister(this);
  }

  @Override
  public boolean onStartJob(JobParameters jobParameters) {
    Preconditions.checkNotNull(jobParameters);
    L.i("links.bg", "onStartJob");

    // Returning false tells the system there is no work left, and nothing is rescheduled, so no
    // further scans run while the flag stays off.
    if (!enableBackgroundNotifications.get()) {
      L.i("links.bg", "Background notifications disabled.");
      return false;
    }

    // Refuses a second job while one is active so the job parameters of the first are not
    // overwritten.
    if (runningJobParams != null) {
      L.w("links.bg", "Job already appears to be running.");
      return false;
    }

    analyticsReporter.reportEvent(
        (DeviceState)
            (GeneratedMessageLite)
                ((ProtoBuilder)
                        DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                    .build(),
        AnalyticsEvent.APP_BACKGROUND_JOB_RUN,
        null);
    // Recorded before the camera client starts so that events arriving through its callback pass
    // the checkState in onEvent.
    runningJobParams = jobParameters;
    cameraServiceClient.initializeWithCallback(
        context, /* callback= */ new CameraConnectionRunnable(this));

    // True keeps the job alive until jobFinished is called in finishJob.
    return true;
  }

  public final Runnable retryRunnable = new BleScanTimeoutRunnable(this);

  @Override
  public boolean onStopJob(JobParameters jobParameters) {
    L.i("links.bg", "onStopJob");
    // The job reschedules itself through the backoff, so returning false stops the system from
    // also rescheduling it.
    finishJobAndReschedule();
    return false;
  }

  /** Called whenever manufacturer data changes. */
  @Subscribe
  public void onEvent(ManufacturerDataStatusBase event) {
    if (!capturing) {
      return;
    }
    boolean backgroundNotificationsAllowed = enableBackgroundNotifications.get().booleanValue();
    // Both checks throw IllegalStateException if the flag was turned off or no job is active while
    // capturing is still set.
    Preconditions.checkState(backgroundNotificationsAllowed);
    Preconditions.checkState(runningJobParams != null);

    CameraManufacturerData2 mfgData = event.getCamera().deviceConfig();
    stateReceived = true;
    String mfgDataString = String.valueOf(mfgData);
    new StringBuilder(String.valueOf(mfgDataString).length() + 37)
        .append("ManufacturerDataCapturingStateEvent: ")
        .append(mfgDataString);

    // New moments start the auto-save service only when the auto-save option is ON and the
    // fastlane flag is on.
    if (mfgData.hasNewMoments()) {
      if ((settingsManager.getAutoSaveOption() == AutoSaveOption.ON)
          && enableFastlane.get()) {
        Intent intent = autoSaveIntent.get();
        startService(intent);
      }
    }

    if (mfgData.isCapturing()) {
      analyticsReporter.reportEvent(
          (DeviceState)
              (GeneratedMessageLite)
                  ((ProtoBuilder)
                          DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                      .build(),
          AnalyticsEvent.APP_BACKGROUND_BLE_SCAN_ENDED_LENS_FOUND,
          null);

      // Binds at most once per job; the bind callback captures this event's mfgData and passes it
      // to handleCaptureState, which then finishes the job.
      if (!notificationActive) {
        capturingNotificationServiceClient.bind(context,
            () -> {
              handleCaptureState(mfgData);
            });
        notificationActive = true;
      }
    } else {
      // A camera that is not capturing ends the job at once through the backoff path.
      finishJobAndReschedule();
    }
  }

  /**
   * Brings the notification service to the foreground when the camera is capturing but not
   * connected, then finishes the job.
   */
  public final void handleCaptureState(CameraManufacturerData2 mfgData) {
    // A null mfgData skips the foreground logic but still finishes the job.
    if (mfgData != null) {
      CapturingNotificationServiceClient capturingNotificationServiceClient =
          this.capturingNotificationServiceClient;
      // Ensures the client is bound before its service field is read.
      capturingNotificationServiceClient.checkBound();
      CapturingNotificationService service = capturingNotificationServiceClient.service;
      // Counts as connected only if the client is ready, at least one camera is paired and the
      // first paired camera is CONNECTED.
      boolean cameraConnected =
          service.cameraServiceClient.isReady()
              && !service.cameraServiceClient.listPairedCameras().isEmpty()
              && ((CameraState3) service.cameraServiceClient.listPairedCameras().get(0))
                      .connectionState()
                  == ConnectionState.CONNECTED;
      // The notification is forced into the foreground only for a camera capturing without a
      // connection, and only once.
      if (!cameraConnected && mfgData.isCapturing() && !service.foreground) {
        service.enterForeground(CapturingNotificationType.CAPTURING);
        service.startCaptureTimeout();
      }
    }

    // enterForeground starts the notification service as a started service, so the unbind in
    // finishJob does not end it.
    finishJobAndReschedule();
  }

  public final void finishJobAndReschedule() {
    if (runningJobParams == null) {
      return;
    }
    L.i("links.bg", "finishJobAndReschedule");

    ScanBackoffPolicy backoffScheduler = this.backoffScheduler;
    // Data received resets the backoff to its stored start; otherwise the index advances one step,
    // stopping at the last entry. With four delays the index goes 0, 1, 2, 3 and then stays at 3,
    // and it is persisted so it survives process death.
    if (stateReceived) {
      ScanBackoffPolicy.clearStoredIndex(backoffScheduler.preferences);
      backoffScheduler.loadBackoffIndex();
    } else if (backoffScheduler.backoffIndex < ScanBackoffPolicy.BACKOFF_DELAYS_MS.length - 1) {
      backoffScheduler.backoffIndex++;
      SharedPreferences.Editor editor = backoffScheduler.preferences.edit();
      editor.putInt("backoff_table_index_key", backoffScheduler.backoffIndex);
      editor.apply();
    }
    // The current delay is the minimum latency and the retry delay is the deadline of the next
    // job.
    long delay = this.backoffScheduler.getCurrentDelay();
    long retryDelay = this.backoffScheduler.getRetryDelay();
    BackgroundScanService.scheduleJob(context, delay, retryDelay);
    finishJob();
  }

  public final void finishJob() {
    if (runningJobParams == null) {
      return;
    }
    L.i("links.bg", "finishJob");
    cameraServiceClient.initialize(context);
    // Clearing capturing makes later manufacturer data events no-ops until a new job sets it
    // again.
    capturing = false;
    if (notificationActive) {
      capturingNotificationServiceClient.unbind(context);
      notificationActive = false;
    }
    // false because the next run was already scheduled through scheduleJob.
    jobFinished(runningJobParams, false);
    runningJobParams = null;
  }
}
