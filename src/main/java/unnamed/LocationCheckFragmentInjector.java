/*
 * Injection entry point the shared component implements for LocationCheckFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.LocationCheckFragment;

public interface LocationCheckFragmentInjector {
    void inject(LocationCheckFragment fragment);
}
