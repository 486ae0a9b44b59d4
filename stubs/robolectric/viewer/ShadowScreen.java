// Stand-in for the app's native viewer library: a screen's native object is a handle.
package host.viewer;

import com.google.wear.links.viewer.Screen;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Screen.class)
public class ShadowScreen {
  @RealObject private Screen screen;

  @Implementation
  protected void nativeAllocate() {
    screen.pointer = ShadowEngine.HANDLES.incrementAndGet();
  }

  @Implementation
  protected void nativeDispose() {
    screen.pointer = 0;
  }
}
