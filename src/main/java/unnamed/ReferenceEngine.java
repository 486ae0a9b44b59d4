/*
 * EngineHolder hands out this Engine. dispose lowers the holder's count and tears the engine down
 * only when release2 says no references remain.
 */
package unnamed;

import com.google.wear.links.viewer.api.Engine;

final class ReferenceEngine extends Engine {
    private final EngineHolder holder;

    ReferenceEngine(EngineHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        if (this.holder.release2()) {
            super.dispose();
        }
    }
}
