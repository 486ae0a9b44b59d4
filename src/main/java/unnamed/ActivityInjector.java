package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

/** Injects the members of an OobeActivity. */
public interface ActivityInjector {

  /** Class injection for the passed-in OobeActivity. */
  void injectActivity(OobeActivity activity);
}
