/*
 * Receives an OobeUpdatingFragment through perform.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeUpdatingFragment;

public interface UpdatingFragmentAction {
    void perform(OobeUpdatingFragment oobeUpdatingFragment);
}
