package unnamed;

import dagger.Subcomponent;

/**
 * Adds no members of its own beyond ComponentInterface.
 */
@Subcomponent
public interface MomentsFragmentSubcomponent extends ComponentInterface {}
