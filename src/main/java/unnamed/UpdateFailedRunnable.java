/*
 * Runnable whose only effect is to move the updating state manager to FAILED; it does not check
 * the current state first.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeUpdatingStateManager;

public final class UpdateFailedRunnable implements Runnable {
    private final OobeUpdatingStateManager stateManager;

    public UpdateFailedRunnable(OobeUpdatingStateManager oobeUpdatingStateManager) {
        this.stateManager = oobeUpdatingStateManager;
    }

    @Override
    public final void run() {
        this.stateManager.setState(UpdatingState.FAILED);
    }
}
