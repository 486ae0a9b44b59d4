/*
 * A Runnable that, when run, tells a PreviewViewer's listener that viewer initialization failed.
 */
package unnamed;

import com.google.wear.links.viewer.api.PreviewViewer;

public final class PreviewStartTask implements Runnable {
    private final PreviewViewer viewer;

    public PreviewStartTask(PreviewViewer previewViewer) {
        this.viewer = previewViewer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.viewer.listener.onViewerInitializationFailed();
    }
}
