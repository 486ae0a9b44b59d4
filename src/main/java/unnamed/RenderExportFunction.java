/*
 * Renders a moment from a recording as one asynchronous step. The recording is stored on the
 * exporter as shared state for later steps.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.wear.links.viewer.api.MomentRenderer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class RenderExportFunction implements AsyncFunction {
    private final MomentSourceExporter exporter;
    private final MomentRenderer renderer;
    private final Moment moment;
    private final String path;

    public RenderExportFunction(MomentSourceExporter exporter, MomentRenderer renderer, Moment moment, String path) {
        this.exporter = exporter;
        this.renderer = renderer;
        this.moment = moment;
        this.path = path;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        MomentSourceExporter exporter = this.exporter;
        MomentRenderer renderer = this.renderer;
        Moment moment = this.moment;
        String path = this.path;
        // Stored before rendering because SaveExportFunction later reads exporter.recording for
        // the capture time. This step must therefore run before it on the same exporter.
        exporter.recording = (Recording) input;
        // The same recording is passed explicitly to render along with the output path.
        return exporter.render(renderer, moment, exporter.recording, path);
    }
}
