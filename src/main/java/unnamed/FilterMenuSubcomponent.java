package unnamed;

import dagger.Subcomponent;

/**
 * Component for the filter menu.
 */
@Subcomponent
public interface FilterMenuSubcomponent extends FilterMenuInjector, ComponentInterface {}
