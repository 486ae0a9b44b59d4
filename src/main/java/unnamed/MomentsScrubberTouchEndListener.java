package unnamed;

/** Tells the scrubber controller that the drag ended; fast scroll ends after a pause. */
public final class MomentsScrubberTouchEndListener {
  private final MomentsScrubberController controller;

  public MomentsScrubberTouchEndListener(MomentsScrubberController controller) {
    this.controller = controller;
  }

  public final void onTouchEnd() {
    controller.dragging = false;
    controller.mainHandler.postDelayed(controller.hideScrubberRunnable, 2500L);
  }
}
