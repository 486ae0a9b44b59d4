/*
 * Dagger subcomponent that adds app bar fragment injection to the shared component interface.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface AppSubcomponent extends AppBarFragmentInjector, ComponentInterface {
}
