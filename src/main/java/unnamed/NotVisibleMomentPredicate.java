/*
 * Rejects moments found in the model's visibleMoments list, matched by Moment equals, so that list
 * must already be updated when this runs.
 */
package unnamed;

import com.google.common.base.Predicate;

final class NotVisibleMomentPredicate implements Predicate {

  private final MomentModelImpl model;

  @Override
  public final boolean apply(Object obj) {
    MomentModelImpl model = this.model;
    return !model.visibleMoments.contains(((Moment) obj)) ;
  }

  NotVisibleMomentPredicate(MomentModelImpl momentModelImpl) {
    this.model = momentModelImpl;
  }
}
