// Stand-in for the app's native viewer library: a render control's native object is a handle on the engine's thread; it draws nothing.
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
  protected boolean nativeInitialize(long mainThread, long screen, long context) {
    return handle.pointer != 0 && mainThread != 0;
  }

  @Implementation
  protected int[] nativeGetSupportedPresentationModes() {
    return new int[] {0};
  }
}
