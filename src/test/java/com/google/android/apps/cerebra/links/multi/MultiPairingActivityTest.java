package com.google.android.apps.cerebra.links.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import host.MainLooper;
import host.Services;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.LabelledFlagMessage;
import unnamed.RequestType2;

/** From home's settings, the phone that owns the camera shares it (claims it with a password) and takes it back. */
@RunWith(RobolectricTestRunner.class)
public class MultiPairingActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void claimsAndReleasesTheCamera() {
    StandInCamera camera = StandInCamera.install("Stand-in");
    MultiPairingActivity multi = open(camera);
    assertTrue(multi.pairingSwitch.isEnabled());
    assertEquals(multi.getString(R.string.multi_pairing_unclaimed), title(multi));

    multi.pairingSwitch.setChecked(true);
    MainLooper.run(2);
    LabelledFlagMessage claim = (LabelledFlagMessage) camera.lastRequest(RequestType2.SET_PAIRING_SETTINGS);
    assertTrue(claim.enabled);
    assertEquals(7, camera.password.length());
    assertEquals(camera.password, multi.passwordView.getText().toString());
    assertEquals(multi.getString(R.string.multi_pairing_claimed), title(multi));

    multi.pairingSwitch.setChecked(false);
    MainLooper.run(2);
    assertNull(camera.password);
    assertEquals("", multi.passwordView.getText().toString());
    assertEquals(multi.getString(R.string.multi_pairing_unclaimed), title(multi));
  }

  /** Pairs the camera as setup does, then goes from the launcher to home, settings and the multi-pairing row. */
  private MultiPairingActivity open(StandInCamera camera) {
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_multi_pairing", true).commit();
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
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
      if (list.getAdapter().getItem(i) == screen.findPreference(settings.getString(R.string.settings_entry_key_multi_pairing))) {
        list.performItemClick(null, i, i);
      }
    }
    MultiPairingActivity multi = Robolectric.buildActivity(MultiPairingActivity.class, next(MultiPairingActivity.class)).setup().get();
    MainLooper.run(2);
    return multi;
  }

  private Intent next(Class<?> activity) {
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(activity.getName(), next.getComponent().getClassName());
    return next;
  }

  private static String title(MultiPairingActivity multi) {
    return ((TextView) multi.findViewById(R.id.multi_pairing_status_title)).getText().toString();
  }
}
