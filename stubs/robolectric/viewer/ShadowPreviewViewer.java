// Stand-in for the app's native viewer library: the live viewfinder fetches the camera's stream header and a frame through the engine's request handlers and reports its first frame shown; it draws nothing.
package host.viewer;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.wear.links.viewer.api.PreviewViewer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(PreviewViewer.class)
public class ShadowPreviewViewer {
  @RealObject private PreviewViewer viewer;
  private long engine;
  private boolean streaming;

  @Implementation
  protected void nativeAllocate() {
    viewer.pointer = ShadowEngine.HANDLES.incrementAndGet();
  }

  @Implementation
  protected void nativeDispose() {
    viewer.pointer = 0;
  }

  @Implementation
  protected boolean nativeInitialize(long engineHandle, long controlHandle) {
    if (viewer.pointer == 0 || engineHandle == 0 || controlHandle == 0) {
      return false;
    }
    engine = engineHandle;
    ReflectionHelpers.callInstanceMethod(viewer, "initializedFromNative");
    return true;
  }

  /** The stream's header first, then a frame: once both are in, the first frame is shown. */
  @Implementation
  protected void nativeStartPreviewStreaming(String headerUri, String frameUri) {
    streaming = true;
    Futures.addCallback(Futures.allAsList(ShadowRequest.send(engine, headerUri), ShadowRequest.send(engine, frameUri)),
        new FutureCallback<Object>() {
          @Override public void onSuccess(Object parts) {
            if (streaming) {
              ReflectionHelpers.callInstanceMethod(viewer, "firstFrameRenderedFromNative");
            }
          }
          @Override public void onFailure(Throwable t) {}
        }, MoreExecutors.directExecutor());
  }

  @Implementation
  protected void nativeStopPreviewStreaming() {
    streaming = false;
  }
}
