package unnamed;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import com.google.common.collect.Collections2;
import com.google.common.base.Preconditions;

/** A helper class to handle preferences for backing up the set of paired devices. */
public final class LensBackupHelper {
  private static final String LINKS_BACKUP_PREFERENCES = "links_backup_preferences";
  private static final String PAIRED_LENS_KEY_PREFIX = "paired_lens@";
  /**
   * The pattern needs at least one character after the prefix. A bare "paired_lens@" key counts as
   * stray and is removed.
   */
  private static final String PAIRED_LENS_KEY_REGEX = "^paired_lens@.+";
  private static final String TIMESTAMP_KEY_PREFIX = "lens_timestamp@";
  private static final String TIMESTAMP_KEY_REGEX = "^lens_timestamp@.+";
  private static final String TAG_BACKUP = "links.appbackup";

  public BackupManager backupManager;
  public SharedPreferences preferences;

  @Inject
  public LensBackupHelper(@ApplicationContext Context context) {
    backupManager = new BackupManager(context);
    preferences = context.getSharedPreferences(LINKS_BACKUP_PREFERENCES, Context.MODE_PRIVATE);
  }

  /** Get the set of device ids that have been stored in the preferences. */
  public Set getStoredLensIds() {
    SharedPreferences.Editor editor = preferences.edit();
    Set<String> allDeviceKeys = new HashSet();
    // Any key that is neither a paired key nor a timestamp key is removed in the same commit.
    for (String key : preferences.getAll().keySet()) {
      // If the key is not a paired or timestamp key, its out of place and will ruin our algorithm,
      // so just remove it.
      if (isPairedLensKey(key) || key.matches(TIMESTAMP_KEY_REGEX)) {
        allDeviceKeys.add(key);
      } else {
        editor.remove(key);
      }
    }
    // Do an initial transform of the key into the device id because we need to deal with keys from
    // later in the algorithm.
    Collection<String> deviceIds =
        (Collection<String>) Collections2.transform(allDeviceKeys, this::extractLensId);
    Set<String> complete = new HashSet();
    for (String deviceId : deviceIds) {
      String pairedKey = pairedLensKey(deviceId);
      String timestampKey = timestampKey(deviceId);
      boolean deviceSaved = preferences.getString(pairedKey, null) != null;
      // A stored timestamp of 0 counts as missing, so that lens is dropped together with its
      // paired key.
      boolean timeStampSaved = preferences.getLong(timestampKey, 0) != 0;
      if (deviceSaved && timeStampSaved) {
        complete.add(deviceId);
      } else {
        // Half-stored lenses are pruned. After the commit, every returned id has both keys
        // present.
        editor.remove(pairedKey).remove(timestampKey);
      }
    }
    // commit() writes synchronously, so the cleanup is stored before the set is returned.
    editor.commit();
    return complete;
  }

  /** Remove a lens with the given id from shared preferences. */
  public void removeDevice(String lensId) {
    Preconditions.checkNotNull(lensId);
    String pairedKey = pairedLensKey(lensId);
    String timestampKey = timestampKey(lensId);
    preferences.edit().remove(pairedKey).remove(timestampKey).commit();
    L.i(TAG_BACKUP, "Scheduling backup, device removed: %s", lensId);
    // Tells the backup service the data changed, so the removal is included in the next backup.
    backupManager.dataChanged();
  }

  /**
   * Produces a lens unique key used when saving the lenses:ids in a flattened structure in shared
   * preferences.
   *
   * <p>Example values with this format: "paired_lens@LensId"
   */
  public static String pairedLensKey(String lensId) {
    return PAIRED_LENS_KEY_PREFIX + lensId;
  }

  /** The preference key of a paired lens (pairedLensKey). */
  public static String deviceKey(String lensId) {
    return pairedLensKey(lensId);
  }

  /** The lens id in a paired-lens or timestamp key (extractLensId). */
  public final String idForKey(String key) {
    return extractLensId(key);
  }

  /** Returns true iff the key matches the paired lens pattern. */
  static boolean isPairedLensKey(String key) {
    return key.matches(PAIRED_LENS_KEY_REGEX);
  }

  /** Produces a lens unique timestamp key used when saving the lenses:timestamp in shared prefs. */
  public static String timestampKey(String lensId) {
    return TIMESTAMP_KEY_PREFIX + lensId;
  }

  /**
   * Extracts the device id that was paired from the given key.
   *
   * <p>Example return: LensId from input: "paired_lens@LensId"
   */
  public final String extractLensId(String key) {
    if (isPairedLensKey(key)) {
      // "paired_lens@abc" gives "abc", because the prefix is 12 characters. The timestamp prefix
      // is 15.
      return key.substring(PAIRED_LENS_KEY_PREFIX.length());
    } else if (key.matches(TIMESTAMP_KEY_REGEX)) {
      return key.substring(TIMESTAMP_KEY_PREFIX.length());
    } else {
      // Callers must pass a key that matches one of the two patterns.
      throw new IllegalArgumentException(key);
    }
  }
}
