package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;

/**
 * Implemented by whatever acts on a permission fragment; inject receives that fragment.
 */
public interface PermissionFragmentAction {
    void inject(OobePermissionFragment oobePermissionFragment);
}
