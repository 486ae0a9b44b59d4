// Stand-in for the app's native viewer library: a resource request's native side, sent through the handlers an engine registered, as the core sends one, collecting the app's answer.
package host.viewer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.wear.links.viewer.io.Request;
import com.google.wear.links.viewer.io.RequestHandler;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Request.class)
public class ShadowRequest {
  /** The request handlers each engine (by handle) was given. */
  static final Map<Long, List<RequestHandler>> HANDLERS = new HashMap<>();

  @RealObject private Request request;
  private final SettableFuture<byte[]> response = SettableFuture.create();

  static synchronized void register(long engine, RequestHandler handler) {
    HANDLERS.computeIfAbsent(engine, e -> new ArrayList<>()).add(handler);
  }

  /** Sends a GET for the whole of url through the engine's handler for its scheme; the future holds the body. */
  static ListenableFuture<byte[]> send(long engine, String url) {
    String scheme = URI.create(url).getScheme();
    if ("file".equals(scheme)) {
      // Local files the core reads itself.
      SettableFuture<byte[]> file = SettableFuture.create();
      try {
        file.set(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(URI.create(url))));
      } catch (Exception e) {
        file.setException(e);
      }
      return file;
    }
    List<RequestHandler> handlers;
    synchronized (ShadowRequest.class) {
      handlers = new ArrayList<>(HANDLERS.getOrDefault(engine, new ArrayList<>()));
    }
    for (RequestHandler handler : handlers) {
      if (handler.canHandleScheme(scheme)) {
        Request request = handler.createRequest("GET", url);
        ShadowRequest shadow = Shadow.extract(request);
        ReflectionHelpers.callInstanceMethod(Request.class, request, "sendFromNative",
            ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, 0L),
            ClassParameter.from(int.class, 0), ClassParameter.from(String[][].class, null),
            ClassParameter.from(ByteBuffer.class, null));
        return shadow.response;
      }
    }
    SettableFuture<byte[]> failed = SettableFuture.create();
    failed.setException(new IOException("No request handler for " + url));
    return failed;
  }

  @Implementation
  protected void nativeAllocate() {
    request.pointer = ShadowEngine.HANDLES.incrementAndGet();
  }

  @Implementation
  protected void nativeDispose() {
    request.pointer = 0;
  }

  @Implementation
  protected boolean nativeInitialize(long requestHandle, String method, String url) {
    return true;
  }

  @Implementation
  protected void nativeSetResponseLoaded(long start, long end, ByteBuffer content) {
    // The core reads the buffer whole, from its start to its capacity, wherever its position stands.
    ByteBuffer copy = (ByteBuffer) content.duplicate().clear();
    byte[] body = new byte[copy.remaining()];
    copy.get(body);
    response.set(body);
  }

  @Implementation
  protected void nativeSetFailed(int code) {
    response.setException(new IOException("Request failed: " + code));
  }
}
