// Base of HttpRequest (a request to the camera's HTTP server): its URL, response future, body, method and priority.
package unnamed;

import java.net.URL;
import java.nio.ByteBuffer;
import com.google.common.util.concurrent.SettableFuture;

public abstract class HttpRequestBase {
    abstract URL path();

    abstract SettableFuture complete();

    abstract ByteBuffer contents();

    abstract String method();

    abstract MomentPriority priority();
}
