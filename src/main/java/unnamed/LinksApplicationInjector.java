/*
 * Injection entry point that supplies dependencies to the LinksApplication instance.
 */
package unnamed;

import com.google.android.apps.cerebra.links.app.LinksApplication;

public interface LinksApplicationInjector {
    void inject(LinksApplication linksApplication);
}
