/*
 * Accepts a moment unless its id is in the model's savingMoments set, which is read live on every
 * call rather than copied.
 */
package unnamed;

import com.google.common.base.Predicate;

final class NotSavingPredicate implements Predicate {

  private final MomentModelImpl model;

  @Override
  public final boolean apply(Object obj) {
    MomentModelImpl model = this.model;
    return !model.savingMoments.contains(((Moment) obj).getMomentId()) ;
  }

  NotSavingPredicate(MomentModelImpl momentModelImpl) {
    this.model = momentModelImpl;
  }
}
