package com.google.android.apps.cerebra.links.oobe;

import static host.Setup.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import host.MainLooper;
import host.Setup;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.RequestType2;

/**
 * With multi-pairing on, setup lists a camera another phone owns; picking it flashes its LEDs, and the password it
 * is shared with (a wrong one is refused in the dialog) joins it, and setup ends on home. A camera its owner does not
 * share asks for no password and is not joined.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinSharedCameraTest {

  private static void enter(AlertDialog dialog, String password) {
    ((EditText) dialog.findViewById(R.id.password_edit_text)).setText(password);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    MainLooper.run(3);
  }

  /** From the launcher, with multi-pairing on, to the connect step's search. */
  private static OobeActivity startSetup() {
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit()
        .putBoolean("enable_multi_pairing", true).commit();
    return Setup.start();
  }

  /** Picks the listed shared camera (it flashes its LEDs) and connects to it. */
  private static void pick(OobeActivity setup, StandInCamera camera) {
    MainLooper.run(11);
    ListView cameras = (ListView) screen(setup).findViewById(R.id.oobe_fragment_connect_device_list);
    assertEquals(View.VISIBLE, cameras.getVisibility());
    shadowOf(cameras).populateItems();
    assertEquals(camera.name, ((TextView) cameras.getChildAt(0)).getText().toString());
    shadowOf(cameras).performItemClick(0);
    MainLooper.run(2);
    assertEquals(1, camera.ledFlashes());
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // connect
    MainLooper.run(2);
  }

  @Test
  public void joinsASharedCameraWithItsPassword() {
    OobeActivity setup = startSetup();
    StandInCamera camera = StandInCamera.installShared("Shared", "Share42");
    pick(setup, camera);
    OobeConnectFragment connect =
        (OobeConnectFragment) setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container);
    AlertDialog dialog = connect.passwordPairingDialog.dialog;
    assertTrue(dialog.isShowing());
    enter(dialog, "Guess42");
    assertTrue(dialog.isShowing());
    TextView error = (TextView) dialog.findViewById(R.id.password_error_text);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals(setup.getString(R.string.password_pairing_incorrect), error.getText().toString());

    enter(dialog, "Share42");
    assertTrue(camera.isSecure());
    assertTrue(camera.requestTypes().contains(RequestType2.COMPLETE_ADDITIONAL_PAIRING));
    assertEquals(HomeActivity.class.getName(), Setup.finish(setup));

    // After a restart the app connects to the joined camera with the key it kept, without joining again.
    assertFalse(Setup.restartToHome(camera).contains(RequestType2.INITIATE_ADDITIONAL_PAIRING));
  }

  @Test
  public void cameraNotSharedIsNotJoined() {
    OobeActivity setup = startSetup();
    StandInCamera camera = StandInCamera.installShared("Owned", null);
    pick(setup, camera);
    // No password is asked for: the camera is paired as a new one, which its owner's camera refuses.
    OobeConnectFragment connect =
        (OobeConnectFragment) setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container);
    assertNull(connect.passwordPairingDialog);
    assertTrue(camera.requestTypes().contains(RequestType2.INITIATE_PAIRING));
    assertEquals(setup.getString(R.string.oobe_connect_failed_state_title),
        ((TextView) screen(setup).findViewById(R.id.oobe_fragment_connect_title)).getText().toString());
  }
}
