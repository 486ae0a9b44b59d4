package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;

/**
 * Implemented by whatever acts on a permission fragment; perform receives that fragment.
 */
public interface PermissionFragmentAction {
    void perform(OobePermissionFragment oobePermissionFragment);
}
