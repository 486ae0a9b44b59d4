/*
 * Describes one request for the transfer queue: path, optional body, method, priority and the
 * SettableFuture that carries the response. create() builds a GET request with no body and a new,
 * uncompleted future; callers such as KeepAliveTask read the response through getResponseFuture().
 */
package unnamed;

import java.nio.ByteBuffer;
import com.google.common.util.concurrent.SettableFuture;

public abstract class TransferRequest {
    TransferRequest() {
    }

    public static TransferRequest create(String path, MomentPriority momentPriority) {
        return new PendingRequest2(path, null, SettableFuture.create(), "GET", momentPriority);
    }

    public abstract String getPath();

    public abstract ByteBuffer getBody();

    public abstract SettableFuture getResponseFuture();

    public abstract String getMethod();

    public abstract MomentPriority getPriority();
}
