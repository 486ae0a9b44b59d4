/*
 * Dagger subcomponent that exposes refresh alongside the shared component interface.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface RefreshSubcomponent extends Refreshable, ComponentInterface {
}
