/*
 * Dagger subcomponent whose methods come from LinksExampleStoreCallback and ComponentInterface.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface LensBackupSubcomponent extends LinksExampleStoreCallback, ComponentInterface {}
