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
    public final ListenableFuture exportMoment(MomentRenderer renderer, Moment moment) {
        Preconditions.checkNotNull(moment);
        return Futures.transform(this.momentSource.warmCache(moment.getMomentId()), new MetadataLoggingCallback(moment), MoreExecutors.directExecutor());
    }

    @Override
    protected final ListenableFuture renderMoment(MomentRenderer renderer, Moment moment, Recording recording, String string) {
        return null;
    }

    @Override
    protected final File createOutputFile(long l) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Uri createOutputUri(File file, Moment moment, MediaInfo mediaInfo, long l) {
        throw new UnsupportedOperationException();
    }
}
