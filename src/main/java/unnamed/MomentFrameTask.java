/*
 * When run, tells a MomentRenderer that rendering finished for a fixed frame, passing 3 and null
 * as the other arguments.
 */
package unnamed;

import com.google.wear.links.viewer.api.MomentRenderer;

public final class MomentFrameTask implements Runnable {
    private final int frame;
    private final MomentRenderer renderer;

    public MomentFrameTask(MomentRenderer renderer, int frame) {
        this.renderer = renderer;
        this.frame = frame;
    }

    @Override
    public final void run() {
        this.renderer.onRenderCompleted(this.frame, 3, null);
    }
}
