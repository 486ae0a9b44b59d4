package com.google.android.apps.cerebra.links.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import host.MainLooper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import host.Services;
import host.camera.StandInCamera;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import unnamed.CapturingNotificationType;
import unnamed.ScanBackoffPolicy;
import unnamed.SystemState2;

/** The background job the launcher schedules scans for the paired camera; found capturing, it raises the capturing notification. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundScanServiceTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void scanFindsCapturingCameraAndRaisesNotification() {
    StandInCamera camera = pairThenLeave();
    camera.systemState = SystemState2.SYSTEM_STATE_CAPTURE;
    camera.advertise();

    BackgroundScanService service = runJob();
    CapturingNotificationService shownBy = createOnBind();
    MainLooper.run(1);
    assertTrue(shownBy.foreground);
    assertEquals(app.getString(CapturingNotificationType.CAPTURING.titleResId), title(shadowOf(shownBy).getLastForegroundNotification()));
    // Started into the foreground, the service outlives the job; it connects to the camera and follows its state.
    MainLooper.run(10);
    assertTrue(camera.isConnected());
    assertEquals(app.getString(CapturingNotificationType.CAPTURING.titleResId),
        title(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(3)));
    assertTrue(shadowOf(service).getIsJobFinished());
    assertEquals(ScanBackoffPolicy.BACKOFF_DELAYS_MS[0], scheduler().getPendingJob(1).getMinLatencyMillis());
  }

  @Test
  public void scanThatFindsNothingBacksOff() {
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_background_backoff", true).commit();
    StandInCamera camera = pairThenLeave();
    camera.stopAdvertising();

    BackgroundScanService service = runJob();
    // The scan gives up after ten seconds; the next run waits one step longer.
    MainLooper.run(10);

    assertTrue(shadowOf(service).getIsJobFinished());
    assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(3));
    JobInfo next = scheduler().getPendingJob(1);
    assertEquals(ScanBackoffPolicy.BACKOFF_DELAYS_MS[1], next.getMinLatencyMillis());
    assertEquals(ScanBackoffPolicy.BACKOFF_DELAYS_MS[1] + 5 * 60 * 1000L, next.getMaxExecutionDelayMillis());
  }

  @After
  public void stopBindingRealServices() {
    System.clearProperty("robolectric.bindRealServices");
  }

  /** Pairs the stand-in camera from the launcher (which schedules the scan job), then closes the app. */
  private StandInCamera pairThenLeave() {
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_background_notifications", true).commit();
    StandInCamera camera = StandInCamera.install("Stand-in");
    Services.bindable(CameraService.class);
    // The transfer service lives while bound, as on a phone: created by its first bind, gone after its last.
    System.setProperty("robolectric.bindRealServices", "true");
    // Created only when bound (createOnBind), as Android does; the screens' binds stay unanswered.
    shadowOf(app).declareComponentUnbindable(new ComponentName(app, CapturingNotificationService.class));
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    splash.get().cameraServiceClient.setString(camera.address, camera.name);
    MainLooper.run(10);
    assertEquals(BackgroundScanService.class.getName(), scheduler().getPendingJob(1).getService().getClassName());

    splash.pause().stop().destroy();
    // The link is let go two minutes after its last user leaves.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
    MainLooper.run(2);
    assertFalse(camera.isConnected());
    return camera;
  }

  /** Runs the scan job as the system does when it is due. */
  private BackgroundScanService runJob() {
    BackgroundScanService service = Robolectric.buildService(BackgroundScanService.class).create().get();
    assertTrue(service.onStartJob(new JobParameters(null, null, 1, new PersistableBundle(), null, null, 0,
        false, false, false, null, null, null)));
    MainLooper.run(3);
    return service;
  }

  /** Creates the capturing notification service for the app's pending bind and connects it, as Android does. */
  private CapturingNotificationService createOnBind() {
    ServiceController<CapturingNotificationService> controller =
        Robolectric.buildService(CapturingNotificationService.class).create();
    ComponentName component = new ComponentName(app, CapturingNotificationService.class);
    IBinder binder = controller.get().onBind(new Intent().setComponent(component));
    List<ServiceConnection> unbound = shadowOf(app).getUnboundServiceConnections();
    for (ServiceConnection connection : new ArrayList<>(shadowOf(app).getBoundServiceConnections())) {
      if (connection.getClass().getSimpleName().equals("CapturingServiceConnection") && !unbound.contains(connection)) {
        connection.onServiceConnected(component, binder);
      }
    }
    return controller.get();
  }

  private static String title(Notification notification) {
    return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
  }

  private JobScheduler scheduler() {
    return app.getSystemService(JobScheduler.class);
  }
}
