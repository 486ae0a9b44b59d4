package com.google.android.apps.cerebra.links.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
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
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.TimeUnit;
import unnamed.CameraSettingsStore;
import unnamed.RequestType2;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Setup from the launcher with a camera another phone owns: a wrong password shows its error, the right one on a
 * retry pairs the camera and setup ends on home.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupSharedCameraTest {

  private static View screen(OobeActivity setup) {
    return setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container).getView();
  }

  @Test(timeout = 120000)
  public void joinsASharedCameraWithItsPassword() throws Exception {
    ShadowChoreographer.setPaused(true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit()
        .putBoolean("enable_multi_pairing", true).commit();
    StandInCamera camera = StandInCamera.install("Stand-in");
    Services.bindable(CameraService.class, TransferService.class);
    CameraSettingsStore client = Robolectric.buildActivity(SplashActivity.class).setup().get().cameraServiceClient;
    MainLooper.run(1);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Another phone owns the camera and shares it with a password (this phone, then forgetting it, stands in for it).
    ListenableFuture owner = client.setString(camera.address, camera.name);
    MainLooper.run(10);
    owner.get(0, TimeUnit.SECONDS);
    client.forgetCamera(camera.address);
    camera.password = "Secret7";
    MainLooper.run(2);

    OobeActivity setup = Robolectric.buildActivity(OobeActivity.class, next).setup().get();
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // splash: set up
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // terms: continue
    MainLooper.run(1);
    camera.advertise();
    MainLooper.run(6);
    ListView cameras = (ListView) screen(setup).findViewById(R.id.oobe_fragment_connect_device_list);
    shadowOf(cameras).populateItems();
    shadowOf(cameras).performItemClick(0);
    MainLooper.run(1);
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // connect
    MainLooper.run(2);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.password_edit_text)).setText("Guess23");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(3);
    // The camera refused the guess: the dialog stays, telling so.
    assertTrue(dialog.isShowing());
    assertTrue(camera.requestTypes().contains(RequestType2.INITIATE_ADDITIONAL_PAIRING));
    assertEquals(setup.getString(R.string.password_pairing_incorrect),
        ((TextView) dialog.findViewById(R.id.password_error_text)).getText().toString());
    ((EditText) dialog.findViewById(R.id.password_edit_text)).setText("Secret7");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(3);
    assertTrue(camera.isSecure());
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // email opt-in
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // finished: done
    assertEquals(HomeActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }
}
