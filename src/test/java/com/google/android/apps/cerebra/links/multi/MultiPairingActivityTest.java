package com.google.android.apps.cerebra.links.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import host.MainLooper;
import host.SettingsScreen;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.LabelledFlagMessage;
import unnamed.RequestType2;

/**
 * From home's settings, the phone that owns the camera shares it (claims it with a password) and takes it back; when
 * another phone takes the camera over, this one is told.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPairingActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void claimsAndReleasesTheCamera() {
    StandInCamera camera = StandInCamera.install("Stand-in");
    MultiPairingActivity multi = open(camera);
    assertTrue(multi.pairingSwitch.isEnabled());
    TextView help = (TextView) multi.findViewById(R.id.multi_pairing_help_button);
    assertTrue(help.getHeight() > 0 && help.getText().toString().equals(multi.getString(R.string.button_help)));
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

    // Another phone takes the camera over: this one is told it lost the camera, and the switch locks.
    camera.activeUser = 5;
    camera.notifyState();
    camera.flushNotifications();
    MainLooper.run(1);
    AlertDialog lost = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(lost.isShowing());
    assertEquals(multi.getString(R.string.multi_active_connection_lost_message),
        ((TextView) lost.findViewById(android.R.id.message)).getText().toString());
    assertFalse(multi.pairingSwitch.isEnabled());
  }

  /** Pairs the camera as setup does, then goes from the launcher to home, settings and the multi-pairing row. */
  private MultiPairingActivity open(StandInCamera camera) {
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_multi_pairing", true).commit();
    SettingsActivity settings = SettingsScreen.open(camera);
    SettingsScreen.click(SettingsScreen.shown(settings), settings.getString(R.string.settings_entry_key_multi_pairing), 0);
    MultiPairingActivity multi = Robolectric.buildActivity(MultiPairingActivity.class, SettingsScreen.next(MultiPairingActivity.class)).setup().get();
    MainLooper.run(2);
    return multi;
  }

  private static String title(MultiPairingActivity multi) {
    return ((TextView) multi.findViewById(R.id.multi_pairing_status_title)).getText().toString();
  }
}
