/*
 * Moment listener that forwards only visibility changes to the controller's callbacks. The load,
 * selection, change, moment and refresh callbacks are empty, so those events are ignored here.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewController;

public final class SelectionModeListener implements MomentListener {
  private final MomentsViewController controller;

  public SelectionModeListener(MomentsViewController controller) {
    this.controller = controller;
  }

  @Override
  public final void onVisibilityChanged(boolean visible) {
    // The active flag sent is the inverse of visible. resumeActiveMoment follows every change either way.
    this.controller.callbacks.onActiveChanged(visible == false);
    this.controller.callbacks.resumeActiveMoment();
  }

  @Override
  public final void onLoaded() {
  }

  @Override
  public final void onMomentSelected(MomentId momentId) {
  }

  @Override
  public final void onMomentChanged(
      MomentId id, Moment prevMoment, Moment newMoment) {
  }

  @Override
  public final void onMoment(Moment moment) {
  }

  @Override
  public final void onRefresh() {
  }
}
