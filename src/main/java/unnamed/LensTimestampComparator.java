/*
 * Orders paired-lens or timestamp preference keys by the timestamp stored for their lens id,
 * oldest first. A key with no stored timestamp reads as 0 and sorts first. Any other key form
 * makes extractLensId throw IllegalArgumentException.
 */
package unnamed;

import java.util.Comparator;

public final class LensTimestampComparator implements Comparator {
  private final LensBackupHelper helper;

  public LensTimestampComparator(LensBackupHelper helper) {
    this.helper = helper;
  }

  @Override
  public final int compare(Object key1, Object key2) {
    LensBackupHelper backupHelper = helper;
    String string1 = (String) key1;
    String string2 = (String) key2;

    long timestamp1 = backupHelper.preferences.getLong(
        LensBackupHelper.timestampKey(backupHelper.extractLensId(string1)), 0);
    long timestamp2 = backupHelper.preferences.getLong(
        LensBackupHelper.timestampKey(backupHelper.extractLensId(string2)), 0);
    if (timestamp1 < timestamp2) {
      return -1;
    } else if (timestamp1 == timestamp2) {
      return 0;
    } else {
      return 1;
    }
  }
}
