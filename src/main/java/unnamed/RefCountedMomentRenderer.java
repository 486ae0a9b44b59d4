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
        // Null while the super constructor disposes a renderer whose engine failed: nothing was counted yet.
        if (this.holder == null || this.holder.release3()) {
            super.dispose();
        }
    }
}
