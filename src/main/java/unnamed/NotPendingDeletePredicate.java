/*
 * Accepts a moment unless its id is in the model's pendingDeletes set, which is read live on every
 * call rather than copied.
 */
package unnamed;

import com.google.common.base.Predicate;

final class NotPendingDeletePredicate implements Predicate {

  private final MomentModelImpl model;

  @Override
  public final boolean apply(Object obj) {
    MomentModelImpl model = this.model;
    return !model.pendingDeletes.contains(((Moment) obj).getMomentId()) ;
  }

  NotPendingDeletePredicate(MomentModelImpl momentModelImpl) {
    this.model = momentModelImpl;
  }
}
