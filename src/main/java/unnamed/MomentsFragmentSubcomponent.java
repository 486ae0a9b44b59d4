package unnamed;

import dagger.Subcomponent;

/**
 * Adds no members of its own beyond BaseSubcomponent.
 */
@Subcomponent
public interface MomentsFragmentSubcomponent extends BaseSubcomponent {}
