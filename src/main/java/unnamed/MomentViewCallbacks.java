/*
 * Callbacks a moment view gets for moment, id and active changes, for batched updates, and for
 * resuming the active moment.
 */
package unnamed;

public interface MomentViewCallbacks {
  void onMomentIdChanged(MomentId momentId);

  void onMomentChanged(Moment proto);

  void onActiveChanged(boolean active);

  void beginUpdates();

  void endUpdates();

  void resumeActiveMoment();
}
