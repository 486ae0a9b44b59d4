/*
 * Injection entry point the shared component implements for SecurityFailureFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.SecurityFailureFragment;

public interface SecurityFailureFragmentInjector {
    void inject(SecurityFailureFragment fragment);
}
