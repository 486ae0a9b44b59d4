package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeBluetoothErrorFragment;

/** Injects the members of an OobeBluetoothErrorFragment. */
public interface FragmentInjector {

  /** Class injection for the passed-in Fragment. */
  void injectFragment(OobeBluetoothErrorFragment fragment);
}
