package unnamed;

/** Scrolls the moments list to the dragged thumb's position (0 top, 1 bottom). */
public final class MomentsScrubberProgressListener {
  private final MomentsScrubberController controller;

  public MomentsScrubberProgressListener(MomentsScrubberController controller) {
    this.controller = controller;
  }

  public final void onProgress(float progress) {
    controller.lastScrollTime = android.os.SystemClock.uptimeMillis();
    controller.scrubber.scrollController.scrollToProgress(progress);
  }
}
