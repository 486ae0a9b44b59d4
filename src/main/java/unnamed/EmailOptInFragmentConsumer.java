/*
 * Receives an email opt-in fragment to act on.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeEmailOptInFragment;

public interface EmailOptInFragmentConsumer {
    void accept(OobeEmailOptInFragment fragment);
}
