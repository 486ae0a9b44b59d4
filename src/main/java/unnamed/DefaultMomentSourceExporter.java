/*
 * Exporter variant whose only working step is render, which warms the moment source's cache for
 * the moment and returns a future that completes with null once warming finishes. startRender
 * returns null, and createOutputFile and insertMedia throw UnsupportedOperationException, so no
 * file or media entry is produced here.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.io.File;

import javax.inject.Inject;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class DefaultMomentSourceExporter
extends MomentSourceExporter {
    @Inject
    public DefaultMomentSourceExporter() {
    }

    @Override
    public final ListenableFuture render(MomentRenderer renderer, Moment moment) {
        Preconditions.checkNotNull(moment);
        // If warmCache fails, the returned future fails with the same cause. On success
        // MetadataLoggingCallback maps the result to null, running on the thread that completes
        // warmCache.
        return Futures.transform(this.momentSource.warmCache(moment.getMomentId()), new MetadataLoggingCallback(moment), MoreExecutors.directExecutor());
    }

    @Override
    protected final ListenableFuture startRender(MomentRenderer renderer, Moment moment, Recording recording, String string) {
        return null;
    }

    @Override
    public final File createOutputFile(long l) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Uri insertMedia(File file, Moment moment, MediaInfo mediaInfo, long l) {
        throw new UnsupportedOperationException();
    }
}
