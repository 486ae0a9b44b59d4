package com.google.android.apps.cerebra.links.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import com.google.android.apps.cerebra.links.backup.LinksBackupAgent;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.protobuf.ByteString;
import host.MainLooper;
import host.Setup;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

  @Test
  public void restoresThePairingFromBackup() {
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
    OobeActivity setup = Setup.start();
    MainLooper.run(2);

    AlertDialog restore = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(restore.isShowing());
    restore.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(3);
    assertTrue(camera.isSecure());
    assertFalse(camera.requestTypes().contains(RequestType2.INITIATE_PAIRING));
    assertEquals(HomeActivity.class.getName(), Setup.finish(setup));
  }
}
