/*
 * Sets the permission fragment's view to the default permission state when run, so it can be
 * posted as a deferred task.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;

public final class OobePermissionRunnable implements Runnable {
    private final OobePermissionFragment fragment;

    public OobePermissionRunnable(OobePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.setViewState(Constants.DEFAULT_PERMISSION_STATE);
    }
}
