/*
 * Injection entry point the shared component implements for InactiveFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.InactiveFragment;

public interface InactiveFragmentInjector {
    void inject(InactiveFragment fragment);
}
