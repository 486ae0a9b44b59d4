/*
 * Ends fast scrolling on its controller; the fragment is notified only if fast scroll was active.
 */
package unnamed;

final class HideScrubberRunnable implements Runnable {
	private final MomentsScrubberController controller;

	HideScrubberRunnable(final MomentsScrubberController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		this.controller.setFastScrollActive(false);
	}
}
