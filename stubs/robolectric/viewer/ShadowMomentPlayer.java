// Stand-in for the app's native viewer library: a moment player fetches the archive it is given through the engine's request handlers and reports it loaded, with one frame per entry of its frame list and, where its tracks give a frame size, the frame's bounds on the player's view; it draws nothing.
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
        int[] size = Archives.frameSize(archive);
        if (size != null) {
          reportContentBounds(size[0], size[1]);
        }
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

  /** The frame's place on the player's view (its pixels): fitted in, or filling it with scale-to-fill, and centred. */
  private void reportContentBounds(int width, int height) {
    float viewWidth = handle.player.getWidth();
    float viewHeight = handle.player.getHeight();
    float scale = handle.player.scaleToFill ? Math.max(viewWidth / width, viewHeight / height)
        : Math.min(viewWidth / width, viewHeight / height);
    float left = (viewWidth - width * scale) / 2;
    float top = (viewHeight - height * scale) / 2;
    ReflectionHelpers.callInstanceMethod(handle, "contentScreenBoundsInitializedFromNative",
        ClassParameter.from(float.class, left), ClassParameter.from(float.class, top),
        ClassParameter.from(float.class, left + width * scale), ClassParameter.from(float.class, top + height * scale));
  }

  /** A load that ends after the player was disposed or given another archive reports nothing. */
  private boolean stale(String url) {
    return handle.pointer == 0 || !url.equals(handle.player.archivePath);
  }
}
