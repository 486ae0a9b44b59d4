/*
 * Each test opens settings through SettingsScreen.open with the StandInCamera installed for that
 * test instance. It walks the rows with SettingsScreen's click and shown helpers, then checks
 * links_preferences and what the camera recorded. JUnit builds a new instance for every test, so
 * every test gets its own camera from the field initializer. The removal tests share removeCamera,
 * which crosses into KeepDeleteContentActivity, hands a result back to settings by hand and
 * returns the last FlagMessage the camera received. The auto-save tests set free space on the data
 * dir through ShadowStatFs before settings opens.
 */
package com.google.android.apps.cerebra.links.settings;

import static host.SettingsScreen.click;
import static host.SettingsScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.preference.PreferenceFragment;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.android.apps.cerebra.links.settings.devices.KeepDeleteContentActivity;
import host.MainLooper;
import host.SettingsScreen;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.FlagMessage;
import unnamed.MomentRateSetting;

/** Settings opened from home with the stand-in camera paired and in reach: its rows change the app and the camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Installed when the test instance is built, before openSettings passes it to
   * SettingsScreen.open.
   */
  private final StandInCamera camera = StandInCamera.install("Camera");

  /**
   * JUnit's 120000 ms timeout fails a test that runs past two minutes.
   */
  @Test(timeout = 120000)
  public void captureRateReachesTheCamera() throws Exception {
    SettingsActivity settings = openSettings();
    PreferenceFragment screen = shown(settings);
    click(screen, settings.getString(R.string.settings_entry_key_fullscreen_2), 0);
    // rates is the capture-rate screen, while screen is still the earlier top fragment; its rate
    // row is read below for the stored rate's summary before any choice.
    PreferenceFragment rates = shown(settings);
    // The row shows the stored rate; the third choice is the high rate.
    assertEquals("Medium", screen.findPreference(settings.getString(R.string.pref_key_capture_rate)).getSummary());
    click(rates, null, 2);
    MainLooper.run(2);
    assertEquals(settings.getString(R.string.capture_rate_value_high),
        app.getSharedPreferences("links_preferences", 0).getString(settings.getString(R.string.pref_key_capture_rate), null));
    // Compares the enum's getNumber() with the int the camera recorded, so both sides are plain
    // numbers.
    assertEquals(MomentRateSetting.MOMENT_RATE_HIGH.getNumber(), camera.preferences.momentRate);
  }

  @Test(timeout = 120000)
  public void autoSaveAsksFirstAndCanBeCancelled() throws Exception {
    // 4 GiB free: not low on storage.
    ShadowStatFs.registerStats(app.getDataDir(), 1 << 20, 1 << 20, 1 << 20);
    SettingsActivity settings = openSettings();
    String key = settings.getString(R.string.pref_key_auto_save);
    click(shown(settings), key, 0);
    PreferenceFragment choices = shown(settings);
    click(choices, null, 0);
    MainLooper.run(1);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    MainLooper.run(1);
    // The null here shows that the negative button stores nothing under the key; the same choices
    // fragment is then reused for a second attempt.
    assertNull(app.getSharedPreferences("links_preferences", 0).getString(key, null));

    click(choices, null, 0);
    MainLooper.run(1);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(1);
    // The storage permission is asked for; the user grants it.
    PermissionHelper.RequestFragment request =
        (PermissionHelper.RequestFragment) settings.getFragmentManager().findFragmentByTag("links.permissions");
    // No system dialog runs here. Calling the request fragment's onRequestPermissionsResult
    // directly with request code 1 and PERMISSION_GRANTED plays the user's grant.
    request.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
        new int[] {PackageManager.PERMISSION_GRANTED});
    MainLooper.run(1);
    assertEquals(settings.getString(R.string.auto_save_value_on),
        app.getSharedPreferences("links_preferences", 0).getString(key, null));
  }

  @Test(timeout = 120000)
  public void autoSaveIsRefusedWhenStorageIsLow() throws Exception {
    // 512 MiB free, under the 1 GiB auto-save needs.
    ShadowStatFs.registerStats(app.getDataDir(), 1 << 17, 1 << 17, 1 << 17);
    SettingsActivity settings = openSettings();
    String key = settings.getString(R.string.pref_key_auto_save);
    click(shown(settings), key, 0);
    click(shown(settings), null, 0);
    MainLooper.run(1);
    // The low-space dialog shows in place of the confirmation; nothing is stored.
    assertEquals(settings.getString(R.string.dialog_body_low_space),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    assertNull(app.getSharedPreferences("links_preferences", 0).getString(key, null));
  }

  @Test(timeout = 120000)
  public void aboutShowsTheCamera() throws Exception {
    SettingsActivity settings = openSettings();
    click(shown(settings), settings.getString(R.string.settings_entry_key_about_raspberry), 0);
    PreferenceFragment about = shown(settings);
    // The firmware row's summary is the toString form of the firmware version the camera reports,
    // all four parts shown.
    assertEquals("FirmwareVersion(1, 0, 0, 1)",
        about.findPreference(settings.getString(R.string.pref_key_about_firmware)).getSummary());
    assertEquals(camera.sessionId, about.findPreference(settings.getString(R.string.pref_key_about_camera_label)).getSummary());
  }

  @Test(timeout = 120000)
  public void removeCameraKeepingItsContent() throws Exception {
    FlagMessage sent = removeCamera(R.id.activity_camera_rm_prompt_garbage_bin_keep_content);
    // The keep test expects enabled true on the removal request, and the delete test below expects
    // false.
    assertTrue(sent.enabled);
  }

  @Test(timeout = 120000)
  public void removeCameraDeletingItsContent() throws Exception {
    FlagMessage sent = removeCamera(R.id.activity_camera_rm_prompt_garbage_bin_delete_content);
    assertFalse(sent.enabled);
  }

  /** Removes the camera through the keep-or-delete screen with the choice under radio; the camera's request. */
  private FlagMessage removeCamera(int radio) throws Exception {
    // Turning enable_keep_content on leads removal through the keep-or-delete screen, which this
    // method expects to be started for a result.
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_keep_content", true).commit();
    SettingsActivity settings = openSettings();
    click(shown(settings), settings.getString(R.string.settings_entry_key_remove_camera), 0);
    // Robolectric records the start instead of running it, so the activity is built here from the
    // recorded intent.
    ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
    KeepDeleteContentActivity choice =
        Robolectric.buildActivity(KeepDeleteContentActivity.class, started.intent).setup().get();
    MainLooper.run(1);
    ((RadioButton) choice.findViewById(radio)).setChecked(true);
    choice.findViewById(R.id.keep_delete_submit_button).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(3);
    // The camera agreed: the phone forgets it and the screen closes. The platform hands on the result of the first
    // finish (4, removed); the camera's change that follows finishes again with 5, which the host keeps instead.
    assertTrue(choice.isFinishing());
    assertTrue(choice.cameraServiceClient.listPairedCameras().isEmpty());
    // receiveResult with the recorded intent routes code 4 into settings' onActivityResult, as the
    // platform would after the screen finishes.
    shadowOf(settings).receiveResult(started.intent, 4, null);
    MainLooper.run(1);
    // Settings closes with its camera gone.
    assertTrue(settings.isFinishing());
    assertEquals(1, shadowOf(settings).getResultCode());
    // Walks the camera's requests newest first, so the last FlagMessage sent is returned. If none
    // was sent, the AssertionError below fails the test.
    for (int i = camera.requests().size() - 1; i >= 0; i--) {
      if (camera.requests().get(i).payload instanceof FlagMessage) {
        return (FlagMessage) camera.requests().get(i).payload;
      }
    }
    throw new AssertionError("No removal request");
  }

  private SettingsActivity openSettings() {
    return SettingsScreen.open(camera);
  }
}
