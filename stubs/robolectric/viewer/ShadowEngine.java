// Stand-in for the app's native viewer library: the engine's native object is a handle (no rendering core behind it).
package host.viewer;

import com.google.wear.links.viewer.api.Engine;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Engine.class)
public class ShadowEngine {
  static final AtomicLong HANDLES = new AtomicLong();

  @RealObject private Engine engine;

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

  /** The request handlers the core asks for resources (ShadowRequest sends through them). */
  @Implementation
  protected void nativeRegisterRequestHandler(com.google.wear.links.viewer.io.RequestHandler handler) {
    ShadowRequest.register(engine.pointer, handler);
  }

  /** The engine's own thread handle: the engine's handle. */
  @Implementation
  protected long nativeGetMainThread() {
    return engine.pointer;
  }
}
