package unnamed;

/**
 * Filter that accepts only paired lens keys. Its input must be a String.
 */
public final class PairedLensKeyPredicate implements Filter {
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
