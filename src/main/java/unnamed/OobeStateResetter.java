package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

/** Class for resetting the OOBE state. */
public class OobeStateResetter {

  public final OobeActivity activity;

  /** Reset the OOBE flow. */
  public void reset() {
    // Delegates entirely to the activity's state manager; nothing is kept here.
    activity.stateManager.advance(OobeScreen.SPLASH);
  }

  public OobeStateResetter(OobeActivity activity) {
    this.activity = activity;
  }
}
