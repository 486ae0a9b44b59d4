/*
 * Runs feedback with the camera's logs. A StandInCamera server is started, pairing goes through
 * SplashActivity's cameraServiceClient, and then getPairedCamera and joinAccessPoint bring up the
 * Wi-Fi link. Clicking Settings' fullscreen-feedback row must show the unavailable message and
 * start nothing. The test then builds FeedbackSimpleActivity directly from the row's intent
 * helper, presses retry for logs, and checks that both logs were requested and written, with a
 * logcat file, into exactly one report directory under feedback_reports. The idle helper paces
 * worker threads and the main looper, and the server is stopped in finally.
 */
package com.google.android.apps.cerebra.links.feedback.simple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import com.google.android.apps.cerebra.links.settings.SettingsFragment;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.Services;
import host.camera.StandInCamera;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.CameraSettingsStore;

/** Feedback with the camera's logs: the screen fetches the paired camera's logs over its Wi-Fi link and hands the report on. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSimpleActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void sendsFeedbackWithCameraLogs() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    camera.server().start();
    try {
      Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
      CameraSettingsStore client = Robolectric.buildActivity(SplashActivity.class).setup().get().cameraServiceClient;
      idle(1);
      // idle(1) first lets the splash screen settle; pairing then gets idle(10).
      client.setString(camera.address, camera.name);
      idle(10);
      client.getPairedCamera(camera.address);
      idle(2);
      camera.joinAccessPoint();
      idle(3);

      // Settings' feedback row asks Play services to vouch for the app; refused, it shows the note.
      SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
      idle(1);
      SettingsFragment rows = (SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment_container);
      // Empties the queue of activities started so far, so that only intents started after this
      // point remain to be checked.
      while (shadowOf(app).getNextStartedActivity() != null) {
        // Setup's screen, which the launcher opened.
      }
      ListView list = (ListView) rows.getView().findViewById(android.R.id.list);
      Preference row = rows.findPreference(settings.getString(R.string.settings_entry_key_fullscreen_feedback));
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        if (list.getAdapter().getItem(i) == row) {
          list.performItemClick(null, i, i);
        }
      }
      assertEquals(settings.getString(R.string.gms_unavailable_message),
          ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
      // No activity is started when the check refuses, so the feedback screen is not opened from
      // here.
      assertNull(shadowOf(settings).getNextStartedActivity());

      // Behind the check: the screen the row opens when it passes.
      FeedbackSimpleActivity activity = Robolectric.buildActivity(FeedbackSimpleActivity.class,
          rows.feedbackIntentHelper.buildIntent().intent).setup().get();
      idle(2);
      // The retry button starts the log fetch from the camera; idle(5) gives it time over the
      // link.
      activity.findViewById(R.id.logs_retry_button).performClick();
      idle(5);

      assertTrue(camera.server().requests().contains("GET /console_log"));
      assertTrue(camera.server().requests().contains("GET /system_log"));
      // listFiles returns null if the directory was never made, which would make the length check
      // throw.
      File[] reports = new File(app.getFilesDir(), "feedback_reports").listFiles();
      assertEquals(1, reports.length);
      // Only the prefix is checked, since the rest of the directory name varies.
      assertTrue(reports[0].getName().startsWith(app.getPackageName() + ".DOGFOOD_FEEDBACK_REPORT_ANDROID-"));
      assertTrue(new File(reports[0], "links_logcat").length() > 0);
      // The saved files must equal the server's logs byte for byte.
      assertArrayEquals(camera.server().systemLog, Files.readAllBytes(new File(reports[0], "system_log.txt").toPath()));
      assertArrayEquals(camera.server().consoleLog, Files.readAllBytes(new File(reports[0], "console_log.txt").toPath()));
      assertTrue(activity.isFinishing());
    } finally {
      camera.server().stop();
    }
  }

  /**
   * Each of seconds*2 rounds sleeps 50 ms of real time and advances the main looper 500 ms;
   * idle(5) is 10 rounds, 0.5 s real and 5 s of looper time.
   */
  private static void idle(int seconds) throws InterruptedException {
    for (int i = 0; i < seconds * 2; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
  }
}
