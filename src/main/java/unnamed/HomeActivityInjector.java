/*
 * Injection entry point the shared component implements for HomeActivity.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public interface HomeActivityInjector {
    void inject(HomeActivity activity);
}
