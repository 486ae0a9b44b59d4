// Stand-in for the app's native viewer library: the engine's native object is a handle (no rendering core behind it);
// it keeps the request handlers the app registers and sends its requests through them (fetch).
package host.viewer;

import android.net.Uri;
import com.google.wear.links.viewer.api.Engine;
import com.google.wear.links.viewer.io.Request;
import com.google.wear.links.viewer.io.RequestHandler;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Engine.class)
public class ShadowEngine {
  static final AtomicLong HANDLES = new AtomicLong();

  @RealObject private Engine engine;
  private final List<RequestHandler> handlers = new CopyOnWriteArrayList<>();

  @Implementation
  protected void nativeAllocate() {
    engine.pointer = HANDLES.incrementAndGet();
  }

  @Implementation
  protected void nativeDispose() {
    engine.pointer = 0;
  }

  @Implementation
  protected boolean nativeInitialize(android.content.Context context, String cacheDir) {
    return engine.pointer != 0;
  }

  /** The engine's own thread handle: the engine's handle. */
  @Implementation
  protected long nativeGetMainThread() {
    return engine.pointer;
  }

  @Implementation
  protected long nativeGetSharedGraphicsContext() {
    return engine.pointer;
  }

  @Implementation
  protected void nativeRegisterRequestHandler(RequestHandler requestHandler) {
    handlers.add(requestHandler);
  }

  /** Reads a local file, or sends a GET for the url through the handler registered for its scheme; completes with the whole response. */
  static CompletableFuture<byte[]> fetch(Engine engine, String url) {
    String scheme = Uri.parse(url).getScheme();
    if ("file".equals(scheme)) {
      CompletableFuture<byte[]> file = new CompletableFuture<>();
      try {
        file.complete(Files.readAllBytes(Paths.get(Uri.parse(url).getPath())));
      } catch (IOException e) {
        file.completeExceptionally(e);
      }
      return file;
    }
    for (RequestHandler handler : ((ShadowEngine) Shadow.extract(engine)).handlers) {
      if (handler.canHandleScheme(scheme)) {
        Request request = handler.createRequest("GET", url);
        CompletableFuture<byte[]> response = ((ShadowRequest) Shadow.extract(request)).response;
        ReflectionHelpers.callInstanceMethod(Request.class, request, "sendFromNative",
            ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, 0L), ClassParameter.from(int.class, 0),
            ClassParameter.from(String[][].class, null), ClassParameter.from(ByteBuffer.class, null));
        response.whenComplete((bytes, error) ->
            ReflectionHelpers.callInstanceMethod(Request.class, request, "cleanupFromNative"));
        return response;
      }
    }
    CompletableFuture<byte[]> failed = new CompletableFuture<>();
    failed.completeExceptionally(new IllegalArgumentException("No request handler for " + url));
    return failed;
  }
}
