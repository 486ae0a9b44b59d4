// Stand-in for the app's native viewer library: a moment player fetches the archive it is given through the engine's request handlers and reports it loaded, with one frame per entry of its frame list; it draws nothing.
package host.viewer;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MomentPlayer$NativeHandle.class)
public class ShadowMomentPlayer {
  @RealObject private MomentPlayer$NativeHandle handle;
  private long engine;

  @Implementation
  protected void nativeAllocate() {
    handle.pointer = ShadowEngine.HANDLES.incrementAndGet();
  }

  @Implementation
  public void nativeDispose() {
    handle.pointer = 0;
  }

  @Implementation
  protected boolean nativeInitialize(long engineHandle, long controlHandle) {
    if (handle.pointer == 0 || engineHandle == 0 || controlHandle == 0) {
      return false;
    }
    engine = engineHandle;
    ReflectionHelpers.callInstanceMethod(handle, "initializedFromNative");
    return true;
  }

  @Implementation
  protected void nativeLoadArchive(String url) {
    Futures.addCallback(ShadowRequest.send(engine, url), new FutureCallback<byte[]>() {
      @Override public void onSuccess(byte[] archive) {
        if (stale(url)) {
          return;
        }
        ReflectionHelpers.callInstanceMethod(handle, "archiveLoadedFromNative",
            ClassParameter.from(int.class, 0));
        ReflectionHelpers.callInstanceMethod(handle, "frameRenderedFromNative",
            ClassParameter.from(int.class, 0), ClassParameter.from(int.class, Archives.frameCount(archive)));
      }
      @Override public void onFailure(Throwable t) {
        if (stale(url)) {
          return;
        }
        ReflectionHelpers.callInstanceMethod(handle, "archiveLoadFailedFromNative",
            ClassParameter.from(boolean.class, false));
      }
    }, MoreExecutors.directExecutor());
  }

  /** A load that ends after the player was disposed or given another archive reports nothing. */
  private boolean stale(String url) {
    return handle.pointer == 0 || !url.equals(handle.player.archivePath);
  }
}
