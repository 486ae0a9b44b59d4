/*
 * Receives an OobeWifiErrorFragment through perform.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeWifiErrorFragment;

public interface WifiErrorFragmentAction {
    void perform(OobeWifiErrorFragment oobeWifiErrorFragment);
}
