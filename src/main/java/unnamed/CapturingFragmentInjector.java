/*
 * Injection entry point the shared component implements for CapturingFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.CapturingFragment;

public interface CapturingFragmentInjector {
    void inject(CapturingFragment fragment);
}
