/*
 * When run, reports to a MomentRenderer that rendering finished, passing the position and duration
 * fixed at construction and null.
 */
package unnamed;

import com.google.wear.links.viewer.api.MomentRenderer;

public final class MomentSeekTask implements Runnable {
    private final int duration;
    private final MomentRenderer renderer;
    private final int position;

    public MomentSeekTask(MomentRenderer renderer, int position, int duration) {
        this.renderer = renderer;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        this.renderer.onRenderCompleted(this.position, this.duration, null);
    }
}
