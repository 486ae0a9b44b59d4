package com.google.android.apps.cerebra.links.oobe;

import static host.Setup.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.view.View;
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
import unnamed.FirstRunFragment;

/**
 * Setup from the launcher: no camera is found, then the camera refuses the pairing; each shows its error screen, and
 * its retry button searches again until the camera pairs and setup ends on home. Three refusals in a row restart setup.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupPairingErrorTest {

  private static String title(OobeActivity setup) {
    return ((TextView) screen(setup).findViewById(R.id.oobe_fragment_connect_title)).getText().toString();
  }

  private static void pick(OobeActivity setup) {
    ListView cameras = (ListView) screen(setup).findViewById(R.id.oobe_fragment_connect_device_list);
    assertEquals(View.VISIBLE, cameras.getVisibility());
    shadowOf(cameras).populateItems();
    shadowOf(cameras).performItemClick(0);
    MainLooper.run(1);
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // connect
    MainLooper.run(2);
  }

  @Test
  public void failedPairingShowsItsErrorAndRetries() {
    OobeActivity setup = Setup.start();
    assertEquals(setup.getString(R.string.oobe_connect_searching_title), title(setup));

    // Nothing answers the scan: still searching, then no camera found, with a retry button.
    MainLooper.run(21);
    assertEquals(setup.getString(R.string.oobe_connect_no_devices_title), title(setup));
    TextView action = (TextView) screen(setup).findViewById(R.id.oobe_fragment_button);
    assertEquals(setup.getString(R.string.oobe_connect_action_retry), action.getText().toString());
    action.performClick();
    assertEquals(setup.getString(R.string.oobe_connect_searching_title), title(setup));

    // The camera is found but refuses to pair: the failed screen, and retry searches again.
    StandInCamera camera = StandInCamera.install("Stand-in");
    camera.refusePairing = true;
    MainLooper.run(6);
    pick(setup);
    assertFalse(camera.isPaired());
    assertEquals(setup.getString(R.string.oobe_connect_failed_state_title), title(setup));
    action = (TextView) screen(setup).findViewById(R.id.oobe_fragment_button);
    assertEquals(View.VISIBLE, action.getVisibility());
    assertEquals(setup.getString(R.string.oobe_connect_action_retry), action.getText().toString());
    action.performClick();
    assertEquals(setup.getString(R.string.oobe_connect_searching_title), title(setup));

    // The retry pairs the camera and setup goes on to home.
    camera.refusePairing = false;
    MainLooper.run(6);
    pick(setup);
    assertTrue(camera.isSecure());
    assertEquals(HomeActivity.class.getName(), Setup.finish(setup));
  }

  @Test
  public void threeFailuresInARowRestartSetup() {
    OobeActivity setup = Setup.start();
    StandInCamera camera = StandInCamera.install("Stand-in");
    camera.refusePairing = true;
    MainLooper.run(6);
    for (int i = 0; i < 2; i++) {
      pick(setup);
      assertEquals(setup.getString(R.string.oobe_connect_failed_state_title), title(setup));
      screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // retry
      MainLooper.run(6);
    }
    pick(setup);
    // The third failure of the same kind ends on the restart screen, which starts setup over.
    Fragment shown = setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container);
    assertTrue(shown instanceof FirstRunFragment);
    TextView restart = (TextView) shown.getView().findViewById(R.id.oobe_fragment_button);
    assertEquals(setup.getString(R.string.first_run_action), restart.getText().toString());
    restart.performClick();
    MainLooper.run(1);
    assertTrue(setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container) instanceof OobeSplashFragment);
  }
}
