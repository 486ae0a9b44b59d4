package com.google.android.apps.cerebra.links.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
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
import unnamed.RequestType2;

/**
 * With multi-pairing on, setup lists a camera another phone owns; picking it flashes its LEDs, and the password it
 * is shared with (a wrong one is refused in the dialog) joins it, and setup ends on home.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinSharedCameraTest {

  private static View screen(OobeActivity setup) {
    return setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container).getView();
  }

  private static void enter(AlertDialog dialog, String password) {
    ((EditText) dialog.findViewById(R.id.password_edit_text)).setText(password);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    MainLooper.run(3);
  }

  @Test
  public void joinsASharedCameraWithItsPassword() {
    ShadowChoreographer.setPaused(true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit()
        .putBoolean("enable_multi_pairing", true).commit();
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

    StandInCamera camera = StandInCamera.installShared("Shared", "Share42");
    MainLooper.run(11);
    ListView cameras = (ListView) screen(setup).findViewById(R.id.oobe_fragment_connect_device_list);
    assertEquals(View.VISIBLE, cameras.getVisibility());
    shadowOf(cameras).populateItems();
    assertEquals("Shared", ((TextView) cameras.getChildAt(0)).getText().toString());
    shadowOf(cameras).performItemClick(0);
    MainLooper.run(2);
    assertEquals(1, camera.ledFlashes());

    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // connect: asks for the password
    MainLooper.run(2);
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
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // email opt-in
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // finished: done
    assertEquals(HomeActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }
}
