/*
 * Injection entry point the shared component implements for TurnOnBluetoothFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.TurnOnBluetoothFragment;

public interface TurnOnBluetoothFragmentInjector {
    void inject(TurnOnBluetoothFragment fragment);
}
