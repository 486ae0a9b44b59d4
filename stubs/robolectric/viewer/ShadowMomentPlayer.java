// Stand-in for the app's native viewer library: a player's native object is a handle; it reports itself initialized,
// loads the archive it is given through the engine's request handlers and reports it loaded (or failed), and the
// first frame shown; it draws nothing.
package host.viewer;

import android.os.Handler;
import android.os.Looper;
import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MomentPlayer$NativeHandle.class)
public class ShadowMomentPlayer {
  @RealObject private MomentPlayer$NativeHandle handle;

  @Implementation
  protected void nativeAllocate() {
    handle.pointer = ShadowEngine.HANDLES.incrementAndGet();
  }

  @Implementation
  protected void nativeDispose() {
    handle.pointer = 0;
  }

  @Implementation
  protected boolean nativeInitialize(long engineHandle, long controlHandle) {
    if (handle.pointer == 0 || engineHandle == 0 || controlHandle == 0) {
      return false;
    }
    new Handler(Looper.getMainLooper()).post(() -> call("initializedFromNative"));
    return true;
  }

  @Implementation
  protected void nativeLoadArchive(String archivePath) {
    ShadowEngine.fetch(handle.player.engine, archivePath).whenComplete((archive, error) -> {
      if (handle.pointer == 0 || !archivePath.equals(handle.player.archivePath)) {
        return;
      }
      if (error != null) {
        call("archiveLoadFailedFromNative", ClassParameter.from(boolean.class, false));
      } else {
        call("archiveLoadedFromNative", ClassParameter.from(int.class, handle.player.frameIndex));
        call("frameRenderedFromNative", ClassParameter.from(int.class, handle.player.frameIndex),
            ClassParameter.from(int.class, 1));
      }
    });
  }

  private void call(String method, ClassParameter<?>... args) {
    ReflectionHelpers.callInstanceMethod(MomentPlayer$NativeHandle.class, handle, method, args);
  }
}
