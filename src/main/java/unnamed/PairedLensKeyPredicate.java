/*
 * Guava predicate that is true for strings starting with paired_lens@ plus at least one more
 * character; a non-String input throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class PairedLensKeyPredicate implements Predicate {
  private final LensBackupHelper helper;

  public PairedLensKeyPredicate(LensBackupHelper helper) {
    this.helper = helper;
  }

  @Override
  public final boolean apply(Object input) {
    LensBackupHelper backupHelper = helper;
    return LensBackupHelper.isPairedLensKey((String) input);
  }
}
