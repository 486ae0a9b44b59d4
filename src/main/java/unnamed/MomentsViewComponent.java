/*
 * Dagger subcomponent for the moments view, combining the coach-mark callback with the binder and
 * component interfaces it extends.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface MomentsViewComponent extends CoachMarkCallback, MomentHolderBinder, FragmentBinder, ComponentInterface {
}
