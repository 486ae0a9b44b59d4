package unnamed;

import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;

/** Injects dependencies to {@link MultiPairingActivity}. */
public interface MultiPairingInjector {

  /**
   * Fills the activity's injected fields. This has to run before any of those fields are read.
   */
  public void injectMembers(MultiPairingActivity multiPairingActivity);
}
