/*
 * Dagger subcomponent that merges the service-ready callback and ComponentInterface into one
 * injectable type.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent public interface BakerySubcomponent extends BakeryServiceListener, ComponentInterface {
}
