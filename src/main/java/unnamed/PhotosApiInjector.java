/*
 * Injection entry point that fills the injected members of a PhotosApiContentProvider.
 */
package unnamed;

import com.google.android.apps.cerebra.links.photosapi.PhotosApiContentProvider;

public interface PhotosApiInjector {
    void inject(PhotosApiContentProvider photosApiContentProvider);
}
