// Stand-in for the app's native viewer library: a render view's native object is a handle on a live engine; it draws nothing.
package host.viewer;

import com.google.wear.links.viewer.ui.ControlView$NativeHandle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(ControlView$NativeHandle.class)
public class ShadowControlView {
  @RealObject private ControlView$NativeHandle handle;

  @Implementation
  protected void nativeAllocate() {
    handle.pointer = ShadowEngine.HANDLES.incrementAndGet();
  }

  @Implementation
  protected void nativeDispose() {
    handle.pointer = 0;
  }

  @Implementation
  protected boolean nativeInitialize(long mainThreadHandle, long screenHandle, long contextHandle) {
    return handle.pointer != 0 && mainThreadHandle != 0 && screenHandle != 0;
  }

  @Implementation
  protected int[] nativeGetSupportedPresentationModes() {
    return new int[] {0};
  }
}
