/*
 * Passes moment-source callbacks into MomentModelImpl. New and changed moments update the model's
 * map and refresh it, a selected id is removed from the model, and the remaining callbacks do
 * nothing.
 */
package unnamed;

final class MomentSourceListener implements MomentListener {

  private final MomentModelImpl model;

  @Override
  public final void onLoaded() {}

  @Override
  public final void onRefresh() {

  }

  @Override
  public final void onMoment(Moment moment) {
    (new Object[1])[0] = moment.getMomentId();

    MomentModelImpl model = this.model;
    // Combine bookkeeping updates as an atomic update so readers of the model don't observe
    // inconsistency.
   model.writeLock.lock();
    // Holding the reentrant write lock across both the put and the refresh keeps readers from
    // seeing an updated map alongside stale derived lists.
    try {
      model.momentsById.put(moment.getMomentId(), moment);
      model.refreshMoments();
    } finally {
      model.writeLock.unlock();
    }
  }

  @Override
  public final void onMomentSelected(MomentId momentId) {
    this.model.removeMoment(momentId);
  }

  @Override
  public final void onMomentChanged(
      MomentId momentId, Moment oldMoment, Moment newMoment) {

    (new Object[1])[0] = momentId;

    MomentModelImpl model = this.model;
    model.writeLock.lock();
    try {
      // Removing and then putting replaces the entry for the id, or adds it if it was absent.
      model.momentsById.remove(momentId);
      model.momentsById.put(momentId, newMoment);
      model.refreshMoments();
    } finally {
      model.writeLock.unlock();
    }
  }

  @Override
  public final void onVisibilityChanged(boolean visible) {}

  MomentSourceListener(MomentModelImpl momentModelImpl) {
    this.model = momentModelImpl;
  }
}
