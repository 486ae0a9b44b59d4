/*
 * A Runnable that, when run, tells a PreviewViewer's listener that the first frame was rendered.
 */
package unnamed;

import com.google.wear.links.viewer.api.PreviewViewer;

public final class PreviewStopTask implements Runnable {
    private final PreviewViewer viewer;

    public PreviewStopTask(PreviewViewer previewViewer) {
        this.viewer = previewViewer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.viewer.listener.onFirstFrameRendered();
    }
}
