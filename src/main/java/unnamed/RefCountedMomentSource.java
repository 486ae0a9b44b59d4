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
 * Shares one underlying source among callers. The first load() loads it, and the last matching
 * unload() unloads it ten seconds later. Every other method forwards straight to the source,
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
    public final void load() {
        Preconditions.checkState(Threads.isMainThread());
        int n = this.refCount;
        this.refCount = n + 1;
        // Only the 0 to 1 step loads the underlying source.
        if (n == 0) {
            this.source.load();
            return;
        }
        // Leftover log argument, never used.
        (new Object[1])[0] = this.refCount;
    }

    @Override
    public final void unload() {
        Preconditions.checkState(Threads.isMainThread());
        Preconditions.checkState(this.refCount > 0);
        // The decrement is deferred 10 s, so a load() inside that window keeps the source loaded.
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
    public final ListenableFuture updateMoment(MomentId momentId, boolean bl) {
        return this.source.updateMoment(momentId, bl);
    }

    @Override
    public final InputStream openInputStream(MomentId momentId) throws FileNotFoundException {
        return this.source.openInputStream(momentId);
    }

    @Override
    public final void setMotionMetrics(MomentId momentId, MotionMetrics motionMetrics) {
        this.source.setMotionMetrics(momentId, motionMetrics);
    }

    @Override
    public final void updateMotionMetrics(MomentId momentId, MotionMetrics motionMetrics) {
        this.source.updateMotionMetrics(momentId, motionMetrics);
    }

    @Override
    public final void releaseMoment(MomentId momentId) {
        this.source.releaseMoment(momentId);
    }

    @Override
    public final ListenableFuture requestData(MomentId momentId, OrientationSettings orientationSettings) {
        return this.source.requestData(momentId, orientationSettings);
    }

    @Override
    public final ListenableFuture fetchMoment(MomentId momentId) {
        return this.source.fetchMoment(momentId);
    }

    @Override
    public final ListenableFuture readContent(MomentId momentId) {
        return this.source.readContent(momentId);
    }

    @Override
    public final ListenableFuture readRange(MomentId momentId, long l, long l2, ByteBuffer byteBuffer, MomentPriority momentPriority) {
        return this.source.readRange(momentId, l, l2, byteBuffer, momentPriority);
    }

    @Override
    public final ListenableFuture prepareExport(MomentId momentId) {
        return this.source.prepareExport(momentId);
    }

    @Override
    public final void refresh() {
        this.source.refresh();
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final boolean isReady() {
        return this.source.isReady();
    }

    @Override
    public final ListenableFuture reloadMoment(MomentId momentId) {
        return this.source.reloadMoment(momentId);
    }

    @Override
    public final ListenableFuture requestMoment(MomentId momentId) {
        return MomentsInactiveListener.requestMoment(this, momentId);
    }
}
