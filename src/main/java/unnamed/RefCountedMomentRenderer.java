/*
 * MomentRendererHolder hands out this renderer. Its dispose runs the real teardown only when
 * release3 reports that the last reference is gone; earlier calls just lower the count.
 */
package unnamed;

import com.google.wear.links.viewer.api.MomentRenderer;

final class RefCountedMomentRenderer extends MomentRenderer {
    private final MomentRendererHolder holder;

    public RefCountedMomentRenderer(MomentRendererHolder holder, EngineHolder engineHolder) {
        super(engineHolder);
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        if (this.holder.release3()) {
            super.dispose();
        }
    }
}
