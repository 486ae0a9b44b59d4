/*
 * Dagger subcomponent that joins ComponentInterface with the activity, fragment and view injection
 * methods.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface TrashComponent
    extends ComponentInterface, TrashActivityInjector, TrashFragmentInjector, TrashViewInjector {
}
