package com.google.android.apps.cerebra.links.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.home.HomeActivity;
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
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Setup from the launcher: no camera is found, then the camera refuses the pairing; each shows its error screen, and
 * its retry button searches again until the camera pairs and setup ends on home.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupPairingErrorTest {

  private static View screen(OobeActivity setup) {
    return setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container).getView();
  }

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
    ShadowChoreographer.setPaused(true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    BluetoothAdapter.getDefaultAdapter().disable();
    Services.bindable(CameraService.class, TransferService.class);
    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    OobeActivity setup = Robolectric.buildActivity(OobeActivity.class, next).setup().get();
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // splash: set up
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // terms: continue
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // permissions: turns Bluetooth on
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
        .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
    MainLooper.run(1);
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
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // email opt-in
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // finished: done
    assertEquals(HomeActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }
}
