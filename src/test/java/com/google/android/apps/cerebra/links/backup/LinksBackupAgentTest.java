/*
 * Checks that the backup agent round-trips the paired-camera preferences. The test writes one
 * camera's entries, runs onBackup into a Robolectric output, and clears the preferences. It then
 * feeds every captured entity back as restore input and reads the stored lens ids. The same state
 * descriptor is passed to both calls, and the restore can only succeed if the backup's entities
 * hold the camera.
 */
package com.google.android.apps.cerebra.links.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupDataOutput;
import android.content.Context;
import android.os.ParcelFileDescriptor;
import host.backup.ShadowFileBackupHelperBase;
import java.io.File;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.BackupAgentController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import unnamed.LensBackupHelper;

/** The paired-camera list is backed up by the agent and comes back when it is restored onto an emptied install. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileBackupHelperBase.class)
public class LinksBackupAgentTest {

  @Test
  public void pairedCamerasSurviveBackupAndRestore() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Writes the paired key and a timestamp of 7 for "cam1"; the final assertion checks only that
    // the id "cam1" comes back.
    app.getSharedPreferences(LinksBackupAgent.BACKUP_PREFERENCES_NAME, 0).edit()
        .putString(LensBackupHelper.pairedLensKey("cam1"), "AA:BB").putLong(LensBackupHelper.timestampKey("cam1"), 7).commit();
    LinksBackupAgent agent = BackupAgentController.of(new LinksBackupAgent()).create().get();
    ParcelFileDescriptor state = ParcelFileDescriptor.open(new File(app.getCacheDir(), "state"),
        ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
    BackupDataOutput out = BackupDataOutputFactory.newInstance();
    // A null old state means the agent backs up as if no earlier backup exists.
    agent.onBackup(null, out, state);

    // Emptying the preferences here makes the final assertion depend on restored data alone.
    app.getSharedPreferences(LinksBackupAgent.BACKUP_PREFERENCES_NAME, 0).edit().clear().commit();
    BackupDataInputBuilder in = BackupDataInputBuilder.newBuilder();
    // Copies the entities in the order the backup wrote them, so the restore sees the same stream.
    for (BackupDataEntity entity : shadowOf(out).getEntities()) {
      in.addEntity(entity);
    }
    agent.onRestore(in.build(), 1, state);
    app.getSharedPreferences(LinksBackupAgent.BACKUP_PREFERENCES_NAME, Context.MODE_MULTI_PROCESS);
    assertEquals(Collections.singleton("cam1"), new LensBackupHelper(app).getStoredLensIds());
  }
}
