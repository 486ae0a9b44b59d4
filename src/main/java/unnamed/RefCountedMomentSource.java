package unnamed;

import android.os.Handler;

import com.google.android.apps.cerebra.links.moment.MomentSource;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import javax.inject.Inject;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Shares one underlying source among callers. The first start() loads it, and the last matching
 * stop() unloads it ten seconds later. Every other method forwards straight to the source,
 * whatever the count.
 */
public final class RefCountedMomentSource
implements MomentSource {
    private final Handler handler;
    public MomentSource source;
    private final Runnable unloadTask;
    /**
     * Touched only on the main thread. UnloadTask decrements it directly.
     */
    public int refCount = 0;

    @Inject
    public RefCountedMomentSource(MomentSource momentSource, Handler handler) {
        this.unloadTask = new UnloadTask(this);
        this.source = momentSource;
        this.handler = handler;
    }

    @Override
    public final void start() {
        Preconditions.checkState(Threads.isMainThread());
        int n = this.refCount;
        this.refCount = n + 1;
        // Only the 0 to 1 step loads the underlying source.
        if (n == 0) {
            this.source.start();
            return;
        }
        // Leftover log argument, never used.
        (new Object[1])[0] = this.refCount;
    }

    @Override
    public final void stop() {
        Preconditions.checkState(Threads.isMainThread());
        Preconditions.checkState(this.refCount > 0);
        // The decrement is deferred 10 s, so a start() inside that window keeps the source loaded.
        // Each call posts its own run of the same task, and each run is one decrement. Example:
        // load, load, unload, unload keeps the count at 2 until the first task runs. It then drops
        // to 1, then to 0, and the source unloads.
        this.handler.postDelayed(this.unloadTask, 10000L);
    }

    @Override
    public final void addListener(MomentListener momentListener) {
        this.source.addListener(momentListener);
    }

    @Override
    public final void removeListener(MomentListener momentListener) {
        this.source.removeListener(momentListener);
    }

    @Override
    public final int getMomentCount() {
        return this.source.getMomentCount();
    }

    @Override
    public final List getMoments() {
        return this.source.getMoments();
    }

    @Override
    public final Moment getMoment(MomentId momentId) {
        return this.source.getMoment(momentId);
    }

    @Override
    public final ListenableFuture loadMoment(MomentId momentId, boolean bl) {
        return this.source.loadMoment(momentId, bl);
    }

    @Override
    public final InputStream getPlaceholderImage(MomentId momentId) throws FileNotFoundException {
        return this.source.getPlaceholderImage(momentId);
    }

    @Override
    public final void deleteMoment(MomentId momentId, MotionMetrics motionMetrics) {
        this.source.deleteMoment(momentId, motionMetrics);
    }

    @Override
    public final void trashMoment(MomentId momentId, MotionMetrics motionMetrics) {
        this.source.trashMoment(momentId, motionMetrics);
    }

    @Override
    public final void restoreMoment(MomentId momentId) {
        this.source.restoreMoment(momentId);
    }

    @Override
    public final ListenableFuture getArchive(MomentId momentId, OrientationSettings orientationSettings) {
        return this.source.getArchive(momentId, orientationSettings);
    }

    @Override
    public final ListenableFuture getMomentDescription(MomentId momentId) {
        return this.source.getMomentDescription(momentId);
    }

    @Override
    public final ListenableFuture fetchPlaceholderImage(MomentId momentId) {
        return this.source.fetchPlaceholderImage(momentId);
    }

    @Override
    public final ListenableFuture readContent(MomentId momentId, long l, long l2, ByteBuffer byteBuffer, MomentPriority momentPriority) {
        return this.source.readContent(momentId, l, l2, byteBuffer, momentPriority);
    }

    @Override
    public final ListenableFuture warmCache(MomentId momentId) {
        return this.source.warmCache(momentId);
    }

    @Override
    public final void requestSyncAll() {
        this.source.requestSyncAll();
    }

    @Override
    public final void releaseSyncAll() {
        this.source.releaseSyncAll();
    }

    @Override
    public final boolean isConnected() {
        return this.source.isConnected();
    }

    @Override
    public final ListenableFuture isContentCached(MomentId momentId) {
        return this.source.isContentCached(momentId);
    }

    @Override
    public final ListenableFuture prepareMoment(MomentId momentId) {
        return MomentsInactiveListener.requestMoment(this, momentId);
    }
}
