/*
 * Saves a rendered file into the gallery. It copies the rendered media to a new output file named
 * from the recording's capture time, stamps the file with that time, registers it with the gallery
 * and returns the saved media info together with its Uri.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;

import java.io.File;
import java.io.IOException;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class SaveExportFunction implements AsyncFunction {
    private final MomentSourceExporter exporter;
    private final Moment moment;

    public SaveExportFunction(MomentSourceExporter exporter, Moment moment) {
        this.exporter = exporter;
        this.moment = moment;
    }

    @Override
    public final ListenableFuture apply(Object input) throws IOException {
        MomentSourceExporter exporter = this.exporter;
        Moment moment = this.moment;
        MediaInfo mediaInfo = (MediaInfo) input;
        // This relies on RenderExportFunction having set exporter.recording earlier in the chain.
        long captureTime = exporter.getCaptureTime(exporter.recording);
        File file = exporter.createOutputFile(captureTime);
        // A copy failure throws IOException, which fails the returned chain step before anything
        // is added to the gallery.
        PathUtil.copy(new File(mediaInfo.path), file);
        // The file's modification time matches the capture time instead of the copy time.
        file.setLastModified(captureTime);
        Uri uri = exporter.addToGallery(file, moment, mediaInfo, captureTime);
        (new Object[1])[0] = uri;
        ProtoBuilder builder = (ProtoBuilder) mediaInfo.newBuilderForType();
        // All fields of the rendered media info are copied first, and only the file path is then
        // replaced with the saved file's path.
        builder.mergeFrom(mediaInfo);
        MediaInfo savedInfo = (MediaInfo) (GeneratedMessageLite) builder.setFilePath(file.getPath()).build();
        // The work is done synchronously, so an already-completed future is returned.
        return Futures.immediateFuture(new MomentExportInfo(savedInfo, uri));
    }
}
