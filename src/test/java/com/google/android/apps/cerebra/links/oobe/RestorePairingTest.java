package com.google.android.apps.cerebra.links.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.backup.BackupDataOutput;
import android.content.DialogInterface;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AlertDialog;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.backup.LinksBackupAgent;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import host.MainLooper;
import host.Setup;
import host.backup.ShadowFileBackupHelperBase;
import host.camera.StandInCamera;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.BackupAgentController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowDialog;
import unnamed.RequestType2;

/**
 * A camera paired through setup is backed up by the backup agent; on a fresh install restored from that backup, setup
 * finds the camera, asks to restore the pairing, and the kept key connects it without a new pairing; setup ends on
 * home, and after a restart the app still knows the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileBackupHelperBase.class)
public class RestorePairingTest {

  @Test
  public void restoresThePairingFromBackup() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    OobeActivity setup = Setup.start();
    MainLooper.run(6);
    Setup.connect(setup);
    Setup.finish(setup);

    // The agent backs up the app's data; the app is installed afresh and the backup restored before its first start.
    Application app = RuntimeEnvironment.getApplication();
    LinksBackupAgent agent = BackupAgentController.of(new LinksBackupAgent()).create().get();
    ParcelFileDescriptor state = ParcelFileDescriptor.open(new File(app.getCacheDir(), "state"),
        ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
    BackupDataOutput out = BackupDataOutputFactory.newInstance();
    agent.onBackup(null, out, state);
    for (File file : new File(app.getDataDir(), "shared_prefs").listFiles()) {
      file.delete();
    }
    BackupDataInputBuilder in = BackupDataInputBuilder.newBuilder();
    for (BackupDataEntity entity : shadowOf(out).getEntities()) {
      in.addEntity(entity);
    }
    agent.onRestore(in.build(), 1, state);
    Setup.restart(camera);
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit()
        .putBoolean("enable_device_manager", true).commit();
    camera.advertise(); // as a paired camera
    int sent = camera.requests().size();
    setup = Setup.start();
    MainLooper.run(2);

    AlertDialog restore = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(restore.isShowing());
    restore.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(3);
    assertTrue(camera.isSecure());
    assertFalse(camera.requestTypes().subList(sent, camera.requests().size()).contains(RequestType2.INITIATE_PAIRING));
    assertEquals(HomeActivity.class.getName(), Setup.finish(setup));

    Setup.restartToHome(camera);
  }
}
