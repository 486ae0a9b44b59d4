package unnamed;

/** Tells the scrubber controller that the thumb moved or that a drag began: fast scroll is on. */
public final class MomentsScrubberTouchStartListener {
  private final MomentsScrubberController controller;

  public MomentsScrubberTouchStartListener(MomentsScrubberController controller) {
    this.controller = controller;
  }

  /** The list scrolled the thumb along; fast scroll ends if nothing moves for a while. */
  public final void onThumbMoved() {
    controller.setFastScrollActive(true);
    controller.mainHandler.removeCallbacks(controller.hideScrubberRunnable);
    if (!controller.dragging) {
      controller.mainHandler.postDelayed(controller.hideScrubberRunnable, 2500L);
    }
  }

  public final void onTouchStart() {
    controller.dragging = true;
    controller.mainHandler.removeCallbacks(controller.hideScrubberRunnable);
    controller.setFastScrollActive(true);
  }
}
