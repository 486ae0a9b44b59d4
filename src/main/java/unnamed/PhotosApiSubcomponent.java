/*
 * Dagger subcomponent that combines the photos API injector with the shared component interface.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface PhotosApiSubcomponent extends PhotosApiInjector, ComponentInterface {
}
