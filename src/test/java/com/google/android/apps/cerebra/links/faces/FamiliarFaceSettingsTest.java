package com.google.android.apps.cerebra.links.faces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.MainLooper;
import host.Services;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.FlagResponse;
import unnamed.RequestType2;

/** Familiar faces from home's settings with the stand-in camera paired: turned on and off on the camera. */
@RunWith(RobolectricTestRunner.class)
public class FamiliarFaceSettingsTest {


  @Test
  public void turnsFamiliarFacesOnAndOff() {
    StandInCamera camera = StandInCamera.install("Stand-in");
    FamiliarFaceSettingsActivity screen = openFamiliarFaceSettings(camera);
    FamiliarFaceSettingsFragment settings = (FamiliarFaceSettingsFragment) screen.getFragmentManager().findFragmentById(R.id.fragment_container);
    assertTrue(settings.enableSwitch.isEnabled());

    settings.enableSwitch.setChecked(true);
    MainLooper.run(2);
    assertTrue(((FlagResponse) camera.lastRequest(RequestType2.COMPLIANCE_POLICY_UPDATE)).enabled);
    assertEquals(unnamed.ExportFormatOption.ON, settings.settingsManager.getFamiliarFacesSetting());

    settings.enableSwitch.setChecked(false);
    AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(2);
    assertEquals(false, ((FlagResponse) camera.lastRequest(RequestType2.COMPLIANCE_POLICY_UPDATE)).enabled);
    // Turned off, the camera's familiar people are reset and the setting is stored off.
    assertTrue(camera.requestTypes().contains(RequestType2.RESET_FAMILIAR_PEOPLE_LIST));
    assertEquals(unnamed.ExportFormatOption.OFF, settings.settingsManager.getFamiliarFacesSetting());
  }

  /** Pairs the camera as setup does, then goes from the launcher to home, settings and the familiar-face row. */
  static FamiliarFaceSettingsActivity openFamiliarFaceSettings(StandInCamera camera) {
    Application app = RuntimeEnvironment.getApplication();
    // The phone has room for what it fetches from the camera.
    ShadowStatFs.registerStats(app.getDataDir(), 1000000, 500000, 500000);
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("familiar_face_import_enabled", true)
        .putBoolean("enable_manage_faces", true).putBoolean("enable_select_mode", true).commit();
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class, FamiliarFaceImportService.class);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    MainLooper.run(1);
    splash.cameraServiceClient.setString(camera.address, camera.name);
    MainLooper.run(10);
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("pref_key_oobe_complete", true).commit();
    shadowOf(app).clearNextStartedActivities();

    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next(HomeActivity.class)).setup().get();
    MainLooper.run(3);
    home.findViewById(R.id.action_settings).performClick();
    MainLooper.run(1);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next(SettingsActivity.class)).setup().get();
    MainLooper.run(2);
    PreferenceFragment screen = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment_container);
    ListView list = (ListView) screen.getView().findViewById(android.R.id.list);
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (list.getAdapter().getItem(i) == screen.findPreference(settings.getString(R.string.settings_entry_key_familiar_face))) {
        list.performItemClick(null, i, i);
      }
    }
    FamiliarFaceSettingsActivity faces = Robolectric.buildActivity(FamiliarFaceSettingsActivity.class,
        shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
    MainLooper.run(2);
    return faces;
  }

  /** The next start of {@code activity} (others started before it are passed over). */
  static Intent next(Class<?> activity) {
    Intent next;
    do {
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    } while (next != null && !activity.getName().equals(next.getComponent().getClassName()));
    assertNotNull(next);
    return next;
  }
}
