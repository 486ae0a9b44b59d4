/*
 * Receives an OOBE connect fragment to act on.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

public interface OobeConnectFragmentConsumer {
    void accept(OobeConnectFragment fragment);
}
