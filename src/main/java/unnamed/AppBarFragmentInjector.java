/*
 * Injection entry point that supplies dependencies to an AppBarFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.appbar.AppBarFragment;

public interface AppBarFragmentInjector {
    void inject(AppBarFragment appBarFragment);
}
