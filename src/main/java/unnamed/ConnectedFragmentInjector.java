/*
 * Injection entry point the shared component implements for ConnectedFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.ConnectedFragment;

public interface ConnectedFragmentInjector {
    void inject(ConnectedFragment fragment);
}
