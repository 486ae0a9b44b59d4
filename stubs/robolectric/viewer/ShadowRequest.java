// Stand-in for the app's native viewer library: a request's native side collects the response the app loads into it.
package host.viewer;

import com.google.wear.links.viewer.io.Request;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CompletableFuture;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Request.class)
public class ShadowRequest {
  @RealObject private Request request;
  final CompletableFuture<byte[]> response = new CompletableFuture<>();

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
  protected void nativeSetResponseLoaded(long returnedRangeStart, long returnedRangeEnd, ByteBuffer contentBuffer) {
    ByteBuffer content = contentBuffer.duplicate();
    byte[] bytes = new byte[content.remaining()];
    content.get(bytes);
    response.complete(bytes);
  }

  @Implementation
  protected void nativeSetFailed(int failureReason) {
    response.completeExceptionally(new IOException("Request failed: " + failureReason));
  }
}
