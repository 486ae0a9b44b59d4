// Stand-in for the app's native viewer library: a renderer's native object is a handle, initialized on a live engine; it renders nothing.
package host.viewer;

import com.google.wear.links.viewer.api.MomentRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(MomentRenderer.class)
public class ShadowMomentRenderer {
  @RealObject private MomentRenderer renderer;

  @Implementation
  protected void nativeAllocate() {
    renderer.pointer = ShadowEngine.HANDLES.incrementAndGet();
  }

  @Implementation
  protected void nativeDispose() {
    renderer.pointer = 0;
  }

  @Implementation
  protected boolean nativeInitialize(long engineHandle) {
    return renderer.pointer != 0 && engineHandle != 0;
  }
}
