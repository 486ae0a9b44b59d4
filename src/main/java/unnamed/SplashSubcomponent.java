/*
 * Dagger subcomponent joining ComponentInterface with SplashInjector's inject method; it declares
 * no members of its own.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface SplashSubcomponent extends ComponentInterface, SplashInjector {
}
