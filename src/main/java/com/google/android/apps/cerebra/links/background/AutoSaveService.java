/*
 * Runs as a started service that cannot be bound and that enqueues background gallery exports for
 * best-tier moments, then reacts to how they end. onCreate injects its dependencies, reloads the
 * failed-moment set, registers on the event bus and connects two clients. Once both clients report
 * ready, autoSaveMoments makes its first pass, and handleMomentUpdateOnMainThread can start more
 * passes later. Export results arrive as bus events: a completion posts a notification, and a
 * permanent failure joins the failed set, which is persisted at once. Each start command or moment
 * update moves back a 30 second delayed runnable on the main handler.
 */
package com.google.android.apps.cerebra.links.background;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import com.google.android.apps.cerebra.links.home.HomeIntentHelper;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.scheduler.GalleryExportCancelledException;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AutoSaveServiceCallbacks;
import unnamed.StopServiceRunnable;
import unnamed.AutoSaveServiceInjector;
import unnamed.CameraState3;
import unnamed.ConnectionState;
import unnamed.CameraSettingsStore;
import unnamed.MomentId;
import unnamed.Moment;
import unnamed.MomentListener;
import unnamed.SaveMode;
import unnamed.SaveStatus;
import unnamed.MomentIdProto;
import unnamed.MomentScheduleRequest;
import unnamed.BakeryController;
import unnamed.ExportEvent;
import unnamed.ExportRequest;
import unnamed.RequestClass;
import unnamed.RequestType;
import unnamed.MomentSaveFailedEvent;
import unnamed.NotificationBuilderFactory;
import unnamed.SettingsStore;
import unnamed.AutoSaveOption;
import unnamed.ProtoUtil;
import unnamed.ResourceHelper;
import unnamed.AnalyticsReporter;
import unnamed.MomentRequests;
import unnamed.LowStorageChecker;
import unnamed.ProtoBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import unnamed.SortConfig;
import unnamed.PermanentFailureException;
import unnamed.TransientFailureException;
import javax.inject.Provider;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

/**
 * A service that auto-saves "BEST" moments. Moments whose export failed permanently are kept in a
 * set that is persisted in shared preferences, and they are skipped by later auto-saves.
 *
 * <p>When the service is destroyed, identifiers of failed moments that the moment source no longer
 * lists are dropped from the persisted set.
 *
 * <p>Most entry points check that they run on the main thread.
 */
public class AutoSaveService extends Service {

  /**
   * These permissions are checked before each export pass, and if any is missing auto-save is
   * turned off.
   */
  private static final String[] requiredPermissions = {
    Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  @Inject public BakeryController bakeryServiceClient;
  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public EventBus bus;
  @Inject public AnalyticsReporter analyticsReporter;
  @Inject public HomeIntentHelper homeIntentHelper;
  @Inject public PermissionHelper permissionHelper;
  @Inject public NotificationBuilderFactory notificationFactory;
  @Inject public NotificationManager notificationManager;
  @Inject public MomentSource momentSource;
  @MainLooper @Inject public Handler mainHandler;
  @Inject public PowerManager powerManager;
  @Inject @Named("settingsIntent") public Provider settingsIntentProvider;
  @Inject public LowStorageChecker storageUtil;
  @Inject public ResourceHelper res;
  @Inject public SettingsStore settingsManager;
  @Inject public SharedPreferences sharedPreferences;

  private final MomentListener momentListener = new AutoSaveServiceCallbacks(this);

  /**
   * Running total of exports this service instance has enqueued across all passes. It is only
   * logged, and it starts again at zero when the service is recreated.
   */
  private int savedCount = 0;
  /**
   * Moments that auto-save skips. The set is filled from shared preferences in onCreate, grows on
   * permanent failures, is pruned in onDestroy, and is written back by persistFailedMoments after
   * each change.
   */
  private HashSet<MomentId> failedMoments = new HashSet<MomentId>();
  /**
   * resetStopTimer posts this runnable with a 30 second delay. Keeping a single instance lets
   * removeCallbacks cancel the earlier posting.
   */
  private final Runnable stopServiceRunnable =
      new StopServiceRunnable(this);

  /**
   * Only exports requested with SaveMode.AUTO_SAVE produce the finished notification. Because it
   * reuses the same tag and id 5, a later completion replaces the earlier notification instead of
   * adding another.
   */
  @Subscribe
  public void onExportCompleteEvent(ExportEvent event) {
    Preconditions.checkState(ProtoUtil.isMainThread());

    ExportRequest request = event.request();
    if (request.saveMethod() != SaveMode.AUTO_SAVE) {
      return;
    }

    Notification.Builder builder =
        notificationFactory
            .createBuilder()
            .setContentTitle(res.getString(2131820617))
            .setAutoCancel(true);

    // The selector intent lets the system pick whichever app handles the gallery category, and
    // NEW_TASK starts that app in its own task.
    Intent galleryIntent =
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY);
    galleryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    PendingIntent pendingIntent =
        PendingIntent.getActivity(this, 0, galleryIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    builder.setContentIntent(pendingIntent);

    Notification notification = builder.build();
    notificationManager.notify("AUTO_SAVE_FINISHED", 5, notification);

    Object[] args = new Object[1];
    args[0] = request.metadata().getMomentId();
  }

  /**
   * Sorts failed auto-save exports by error type, and the first matching check wins. Only a
   * PermanentFailureException adds the moment to the failed set. Failures from other save modes
   * return before any logging.
   */
  @Subscribe
  public void onRendererRequestFailed(MomentSaveFailedEvent momentSaveFailedEvent) {
    Preconditions.checkState(ProtoUtil.isMainThread());

    ExportRequest request = momentSaveFailedEvent.getRequest();
    MomentId momentId = request.metadata().getMomentId();
    if (request.saveMethod() != SaveMode.AUTO_SAVE) {
      return;
    }

    if (momentSaveFailedEvent.getError() instanceof PermanentFailureException) {

      L.i(
          "links.bg.auto",
          "Blacklisting permanently failed moment export from future auto-saves: %s",
          momentId);
      // Persisting right away keeps the entry even if the process dies before onDestroy writes the
      // set.
      failedMoments.add(momentId);
      persistFailedMoments();

      // Analytics receives an empty DeviceState, built from the default instance's builder.
      DeviceState deviceState =
          (DeviceState)
              ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).g();

      analyticsReporter.report(
          deviceState, AnalyticsEvent.APP_AUTO_SAVE_FAILED_EXPORT_BLACKLISTED, null);
      Notification.Builder builder =
          notificationFactory
              .createBuilder()
              .setContentTitle(res.getString(2131820616))
              .setContentText(res.getString(2131820615))
              .setAutoCancel(true);
      // Tapping this notification opens the home intent. SINGLE_TOP reuses an instance that is
      // already at the top instead of stacking a new one.
      Intent galleryIntent =
          homeIntentHelper.buildIntent().build();
      galleryIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      PendingIntent pendingIntent =
          PendingIntent.getActivity(this, 0, galleryIntent, PendingIntent.FLAG_UPDATE_CURRENT);

      builder.setContentIntent(pendingIntent);

      Notification notification = builder.build();
      notificationManager.notify("EXPORT_FAILED", 5, notification);
      return;
    }
    // Transient and user-cancelled failures stay out of the failed set, so the next pass enqueues
    // the moment again.
    if (momentSaveFailedEvent.getError() instanceof TransientFailureException) {

      L.i(
          "links.bg.auto",
          "Skipping transiently failed moment export from blacklisting: %s",
          momentId);
      return;
    }

    if (momentSaveFailedEvent.getError() instanceof GalleryExportCancelledException) {
      L.i(
          "links.bg.auto",
          "Skipping user cancelled moment export from blacklisting: %s",
          momentId);
      return;
    }

    // Any other error is logged but not recorded, so this moment is also retried on a later pass.
    L.e(
        "links.bg.auto",
        "Auto-saving failed moment export (%s) with error: %s",
        momentId,
        momentSaveFailedEvent.getError());
  }

  /**
   * No binding is offered, so the service runs only through start commands.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    L.i("links.bg.auto", "onCreate()");
    ((AutoSaveServiceInjector) MomentRequests.getComponent(getApplicationContext())).inject(this);
    // Every @Inject field stays null until the injection call just above, and the loading below
    // needs sharedPreferences.
    Preconditions.checkState(ProtoUtil.isMainThread());

    // Clearing before loading makes the set match exactly what was persisted. An entry that fails
    // to decode is logged and dropped, so it disappears from storage the next time the set is
    // persisted.
    failedMoments.clear();
    Set<String> encodedFailedMoments =
        sharedPreferences.getStringSet(
            "auto_save_failed_moments_set_key", new HashSet<String>() );

    for (String encodedMomentId : encodedFailedMoments) {
      MomentId momentId = null;

      try {
        MomentIdProto proto =
            (MomentIdProto)
                ProtoUtil.decodeProto(
                    encodedMomentId,
                    (Parser) MomentIdProto.DEFAULT_INSTANCE.getParserForType());

        momentId = MomentId.fromProto(proto);
        failedMoments.add(momentId);
      } catch (InvalidProtocolBufferException e) {
        L.e(
            "links.bg.auto", "Failed to deserialize failed moment identifier: %s", (Object) e);
      }
    }
    int size = failedMoments.size();
    StringBuilder sb = new StringBuilder(51);
    sb.append("Loaded persisted failed moment exports: ");
    sb.append(size);

    // Paired with bus.unregister(this) in onDestroy.
    bus.register(this);

    // The source is started before the listener is attached.
    momentSource.start();
    momentSource.addListener(momentListener);

    // Each future completes when its client's ready callback fires, and whenAllComplete runs
    // autoSaveMoments once both have completed. With directExecutor, the pass runs on the thread
    // that completes the last future, and autoSaveMoments requires that thread to be the main
    // thread.
    SettableFuture cameraServiceClientFuture = SettableFuture.create();
    SettableFuture bakeryServiceClientFuture = SettableFuture.create();

    cameraServiceClient.initializeWithCallback(
        this, () -> cameraServiceClientFuture.set((Object) null));

    bakeryServiceClient.bind(this, () -> bakeryServiceClientFuture.set((Object) null));

    Futures.whenAllComplete((Iterable) Arrays.asList(cameraServiceClientFuture, bakeryServiceClientFuture))
        .run(this::autoSaveMoments, MoreExecutors.directExecutor());
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Every start pushes the stop timer back by 30 seconds. START_STICKY asks the system to
    // recreate the service if it is killed while started.
    resetStopTimer();
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    L.i("links.bg.auto", "onDestroy()");
    Preconditions.checkState(ProtoUtil.isMainThread());

    // Pruning example: a failed set of {A, B}, with the source listing {B, C}, leaves {B}, which
    // is then persisted. Pruning reads from the moment source, so it has to run before the source
    // is stopped below.
    Iterable<Moment> moments = momentSource.getMoments();
    Iterable<MomentId> momentIds =
        Iterables.transform(moments, (Function) input -> ((Moment) input).getMomentId());
    Set<MomentId> currentMomentIds = ImmutableSet.copyOf(momentIds);
    Iterator<MomentId> failedMomentIdIterator = failedMoments.iterator();
    while (failedMomentIdIterator.hasNext()) {
      if (!currentMomentIds.contains(failedMomentIdIterator.next())) {
        failedMomentIdIterator.remove();
      }
    }

    persistFailedMoments();

    // Teardown mirrors onCreate: unregister from the bus, detach the listener before stopping the
    // source, and then release both clients.
    bus.unregister(this);
    momentSource.removeListener(momentListener);
    momentSource.stop();
    cameraServiceClient.initialize(this);
    bakeryServiceClient.unbind(this);
  }

  /** Saves all Best moments that aren't currently being baked or in the failed moments set. */
  public final void autoSaveMoments() {
    // The gates run in this order, and any failure returns without saving: bakery bound, option
    // not OFF, camera client ready, first paired camera connected, storage, permission, battery.
    // The storage and permission gates also switch the option to OFF, so later passes stop at the
    // second gate until the user turns it back on.
    Preconditions.checkState(ProtoUtil.isMainThread());
    if (!bakeryServiceClient.isBound()) {
      return;
    }

    if (settingsManager.getAutoSaveOption() == AutoSaveOption.OFF) {
      return;
    }

    if (!cameraServiceClient.isReady()) {
      return;
    }

    // Only the first paired camera is checked; with no paired camera nothing is saved.
    List pairedCameras = cameraServiceClient.listPairedCameras();
    if (pairedCameras.isEmpty()) {
      return;
    }
    CameraState3 cameraState = (CameraState3) pairedCameras.get(0);
    if (cameraState.connectionState() != ConnectionState.CONNECTED) {
      return;
    }

    if (storageUtil.isLowOnStorage()) {
      L.w("links.bg.auto", "Phone storage critical. Unable to auto-save.");
      settingsManager.setAutoSaveOption(AutoSaveOption.OFF);
      showAutoSaveDisabledNotification(
          res.getString(2131820613));
      return;
    }

    if (!PermissionHelper.hasPermissions(getApplicationContext(), requiredPermissions)) {
      L.w("links.bg.auto", "Storage permission not enabled. Best moments not saved.");
      settingsManager.setAutoSaveOption(AutoSaveOption.OFF);
      showAutoSaveDisabledNotification(
          res.getString(2131820618));
      return;
    }

    boolean powerSaveMode = powerManager.isPowerSaveMode();
    // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast simply returns
    // its latest value. Power-save mode blocks saving and stops the service before the battery
    // level is even looked at.
    Intent batteryStatus =
        getApplicationContext()
            .getApplicationContext()
            .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    // notCharging ends up true exactly when saving may go ahead: when the battery is charging or
    // full, when its level is unknown, or when it is at least 15 percent.
    boolean notCharging = false;
    if (powerSaveMode) {
      showLowBatteryNotification(true);
      stopSelf();
    } else {
      int status = batteryStatus.getIntExtra("status", -1);
      // Status values 2 and 5 are BatteryManager's CHARGING and FULL. Either one clears any
      // low-battery notification and allows saving.
      boolean isCharging = status == 2 || status == 5;
      if (isCharging) {
        notificationManager.cancel("LOW_BATTERY", 5);
        notCharging = true;
      } else {
        double currentLevel = batteryStatus.getIntExtra("level", -1);
        double scale = batteryStatus.getIntExtra("scale", -1);
        // A missing level or scale (-1), or a scale of zero, cannot produce a percentage. In that
        // case the pass goes ahead instead of blocking.
        if (currentLevel < 0.0d || scale <= 0.0d) {
          L.w(
              "links.bg.auto",
              "Unable to calculate current battery level. Raw:%d, Scale:%d",
              currentLevel,
              scale);
          notCharging = true;
        } else {
          // Example: a level of 12 with a scale of 100 gives 12.0, which is below 15, so the
          // low-battery notification is shown and the service stops. A level of 150 with a scale
          // of 1000 gives exactly 15.0, which passes.
          double currentBatteryPercentage = (currentLevel / scale) * 100.0d;
          Object[] objArr = new Object[1];
          objArr[0] = currentBatteryPercentage;
          if (currentBatteryPercentage < 15.0d) {
            L.i(
                "links.bg.auto",
                "Current battery level %f too low for auto saving",
                currentBatteryPercentage);
            showLowBatteryNotification(false);
            stopSelf();
          } else {
            notificationManager.cancel("LOW_BATTERY", 5);
            notCharging = true;
          }
        }
      }
    }
    if (!notCharging) {
      return;
    }
    // A moment is enqueued only if it has no save status yet, is best tier, is not already pending
    // in the bakery, and is not in the failed set. Example: three unsaved best moments, one
    // pending and one failed, result in one enqueue.
    Iterable<Moment> moments = momentSource.getMoments();
    List<MomentId> bakeQueuedMomentIds = bakeryServiceClient.getPendingExports();
    int newlySaved = 0;
    for (Moment moment : moments) {
      if (moment.getSource() == SaveStatus.NONE && moment.isBestTier()
          && !bakeQueuedMomentIds.contains(moment.getMomentId())) {
        if (failedMoments.contains(moment.getMomentId())) {
          Object[] objArr2 = new Object[1];
          objArr2[0] = moment.getMomentId();
        } else {
          Object[] objArr3 = new Object[1];
          objArr3[0] = moment.getMomentId();
          MomentScheduleRequest request =
              new MomentScheduleRequest(
                  RequestType.TYPE_EXPORT_GALLERY,
                  RequestClass.BACKGROUND,
                  moment,
                  0,
                  SaveMode.AUTO_SAVE,
                  SortConfig.DEFAULT_INSTANCE);
          bakeryServiceClient.enqueue(request);
          newlySaved++;
        }
      }
    }
    savedCount += newlySaved;
    L.i(
        "links.bg.auto",
        "Found %d best moments to bake. Total best moments: %d",
        newlySaved,
        savedCount);
  }

  /** A moment was added or changed: runs an auto-save pass (on the main thread). */
  public final void handleMomentUpdateOnMainThread() {
    autoSaveMoments();
  }

  /** A moment was added or changed: the service stays up another 30 seconds. */
  public final void handleMomentUpdate() {
    resetStopTimer();
  }

  /** Restarts the 30 second timer that stops the service. */
  public final void resetStopTimer() {
    // Removing the runnable first keeps at most one stop runnable pending, so each call moves the
    // deadline to 30 seconds from now.
    mainHandler.removeCallbacks(stopServiceRunnable);
    L.i("links.bg.auto", "Resetting timer to stop service...");
    mainHandler.postDelayed(stopServiceRunnable, 30000L);
  }

  /**
   * Rebuilds the whole encoded set and overwrites the key, so removals are stored as well as
   * additions, and an empty failed set stores an empty set. commit writes synchronously on the
   * main thread.
   */
  private final void persistFailedMoments() {
    Preconditions.checkState(ProtoUtil.isMainThread());

    HashSet saveSet = new HashSet();
    for (MomentId momentId : failedMoments) {
      MomentIdProto proto = momentId.toProto();
      String encodedMomentId = ProtoUtil.encodeProto(proto);
      saveSet.add(encodedMomentId);
    }

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putStringSet("auto_save_failed_moments_set_key", saveSet);
    editor.commit();
  }

  /**
   * The title includes the reason string, and tapping the notification opens the injected settings
   * intent. The shared tag replaces any earlier disabled notification.
   */
  private final void showAutoSaveDisabledNotification(String reason) {
    Notification.Builder builder =
        notificationFactory
            .createBuilder()
            .setContentTitle(
                res.getFormattedString(2131820614, new Object[] {reason}))
            .setContentText(res.getString(2131820612))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, 0, (Intent) settingsIntentProvider.get(), PendingIntent.FLAG_UPDATE_CURRENT));

    Notification notification = builder.build();
    notificationManager.notify("AUTO_SAVE_DISABLED", 5, notification);
  }

  /**
   * The flag only chooses the body text: power-save wording or low-level wording. The LOW_BATTERY
   * tag lets autoSaveMoments cancel this notification once battery conditions allow saving.
   */
  private final void showLowBatteryNotification(boolean inPowerSaveMode) {
    Notification.Builder builder =
        notificationFactory
            .createBuilder()
            .setContentTitle(res.getString(2131820611))
            .setContentText(
                inPowerSaveMode
                    ? res.getString(2131820609)
                    : res.getString(2131820610))
            .setAutoCancel(true);

    Notification notification = builder.build();
    notificationManager.notify("LOW_BATTERY", 5, notification);
  }
}
