/*
 * Backs up and restores one SharedPreferences file through the Android backup framework; onCreate
 * registers a SharedPreferencesBackupHelper under a key equal to that file's name.
 */
package com.google.android.apps.cerebra.links.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import com.google.android.apps.cerebra.links.shared.log.L;

/** Agent to manage backup and restore Links settings/preferences. */
public class LinksBackupAgent extends BackupAgentHelper {

  public static final String TAG = "links.appbackup";
  public static final String BACKUP_PREFERENCES_NAME = "links_backup_preferences";

  @Override
  public void onCreate() {
    L.w(TAG, "onCreate backup helper");
    addHelper(BACKUP_PREFERENCES_NAME, new SharedPreferencesBackupHelper(this, BACKUP_PREFERENCES_NAME));
  }
}
