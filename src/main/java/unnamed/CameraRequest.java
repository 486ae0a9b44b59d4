package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.io.Request;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public final class CameraRequest extends Request {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Completed by CameraRequestTask, either failed directly or linked to the transfer's response
     * future.
     */
    public final SettableFuture responseFuture = SettableFuture.create();
    public boolean cancelled = false;
    /**
     * Held weakly so that a queued request does not keep the service alive; a cleared reference
     * makes the task fail the future.
     */
    public WeakReference serviceRef;

    CameraRequest(long requestId, WeakReference serviceRef, String url, String method) {
        super(requestId, url, method);
        Preconditions.checkNotNull(serviceRef);
        this.serviceRef = serviceRef;
    }

    @Override
    protected final void onCleanup() {
    }

    public static String buildUri(String path) {
        String prefix = String.valueOf("camera://");
        String suffix = String.valueOf(path);
        return suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
    }

    @Override
    protected final void onSend() {
        String url = this.url;
        long contentStart = this.contentStart;
        long contentEnd = this.contentEnd;
        ByteBuffer responseBuffer = this.responseBuffer;
        Object[] logArgs = {url, contentStart, contentEnd};
        // Splitting on the scheme leaves an empty head and the device path.
        Splitter splitter = Splitter.onPattern("^camera://");
        Preconditions.checkNotNull((Object) url);
        Iterator parts = splitter.split(url).iterator();
        List list = new ArrayList<>();
        while (parts.hasNext()) {
            list.add((String) parts.next());
        }
        List urlParts = Collections.unmodifiableList(list);
        if (urlParts.size() != 2) {
            L.e("links.transfer.request", "Unknown url format: %s", url);
            setFailed(400);
            return;
        }
        String path = (String) urlParts.get(1);
        this.mainHandler.post(new CameraRequestTask(this, path, contentStart, contentEnd, responseBuffer));
        // Futures.addCallback also fires for a future that is already done, so attaching it after
        // posting loses no result. The direct executor runs the callback on whichever thread
        // completes the future.
        Futures.addCallback(this.responseFuture, new RequestCallback(this, contentStart, contentEnd), MoreExecutors.directExecutor());
    }

    @Override
    protected final void onAbort() {
        // cancel(false) marks the future cancelled without interrupting anything; the task checks
        // isCancelled before it contacts the service.
        synchronized (this) {
            this.cancelled = true;
            this.responseFuture.cancel(false);
        }
    }
}
