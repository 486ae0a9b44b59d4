package com.google.android.apps.cerebra.links.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.View;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.backup.LinksBackupAgent;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.protobuf.ByteString;
import host.MainLooper;
import host.Services;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import unnamed.CameraStatusProto;
import unnamed.LensBackupHelper;
import unnamed.ProtoBuilder;
import unnamed.RequestType2;

/**
 * A fresh install whose backup holds the camera's pairing: setup finds the camera, asks to restore the pairing, and
 * the kept key connects it without a new pairing; setup ends on home.
 */
@RunWith(RobolectricTestRunner.class)
public class RestorePairingTest {

  private static View screen(OobeActivity setup) {
    return setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container).getView();
  }

  @Test
  public void restoresThePairingFromBackup() {
    ShadowChoreographer.setPaused(true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    StandInCamera camera = StandInCamera.installShared("Stand-in", null);
    // The backup as DeviceManager.savePairedDevices writes it, brought back by the backup agent.
    String entry = Base64.encodeToString(((CameraStatusProto) ((ProtoBuilder) CameraStatusProto.DEFAULT_INSTANCE
        .newBuilderForType()).setCameraName(camera.name).setAddress(camera.address)
        .setPairingKey(ByteString.copyFrom(camera.pairingKey())).setPaired(true).setCameraIndex(0).build())
        .toByteArray(), Base64.DEFAULT);
    RuntimeEnvironment.getApplication().getSharedPreferences(LinksBackupAgent.BACKUP_PREFERENCES_NAME, 0).edit()
        .putString(LensBackupHelper.deviceKey(camera.address), entry)
        .putLong(LensBackupHelper.timestampKey(camera.address), 7).commit();
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit()
        .putBoolean("enable_device_manager", true).commit();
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
    MainLooper.run(3);

    AlertDialog restore = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(restore.isShowing());
    restore.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(3);
    assertTrue(camera.isSecure());
    assertFalse(camera.requestTypes().contains(RequestType2.INITIATE_PAIRING));
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // email opt-in
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // finished: done
    assertEquals(HomeActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }
}
