/*
 * Receives an OOBE finished fragment through inject.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeFinishedFragment;

public interface FinishedFragmentConsumer {
    void inject(OobeFinishedFragment fragment);
}
