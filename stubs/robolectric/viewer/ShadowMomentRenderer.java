// Stand-in for the app's native viewer library: a renderer's native object is a handle, initialized on a live engine; it renders a clip from its archive's whole frames (Clips), the crop region asked not applied.
package host.viewer;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.wear.links.viewer.api.MomentRenderer;
import java.nio.ByteBuffer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.ClipConfig;
import unnamed.GeneratedMessageLite;
import unnamed.MediaInfo;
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
    engine = engineHandle;
    return renderer.pointer != 0 && engineHandle != 0;
  }

  private long engine;
  private int lastRequest;
  /** The clip config of the last render asked for; its crop region is not applied (Clips renders whole frames). */
  public ClipConfig config;

  /** Renders the clip the config names: its source archive is fetched, its frames written (Clips). */
  @Implementation
  protected int nativeRenderMoment(ByteBuffer clipConfigProto) {
    int requestId = ++lastRequest;
    ClipConfig config;
    try {
      byte[] bytes = new byte[clipConfigProto.duplicate().rewind().remaining()];
      ((ByteBuffer) clipConfigProto.duplicate().rewind()).get(bytes);
      config = (ClipConfig) GeneratedMessageLite.parseFrom(ClipConfig.DEFAULT_INSTANCE, bytes);
      this.config = config;
    } catch (Exception e) {
      complete(requestId, 4, null);
      return requestId;
    }
    Futures.addCallback(ShadowRequest.send(engine, config.source_.path_), new FutureCallback<byte[]>() {
      @Override public void onSuccess(byte[] archive) {
        try {
          complete(requestId, 0, Clips.render(config, archive));
        } catch (Exception e) {
          complete(requestId, 4, null);
        }
      }
      @Override public void onFailure(Throwable t) {
        complete(requestId, 4, null);
      }
    }, MoreExecutors.directExecutor());
    return requestId;
  }

  private void complete(int requestId, int outcome, MediaInfo info) {
    ByteBuffer bytes = null;
    if (info != null) {
      byte[] data = info.toByteArray();
      bytes = ByteBuffer.allocateDirect(data.length);
      bytes.put(data).flip();
    }
    ReflectionHelpers.callInstanceMethod(renderer, "renderCompletedFromNative",
        ClassParameter.from(int.class, requestId), ClassParameter.from(int.class, outcome),
        ClassParameter.from(ByteBuffer.class, bytes));
  }
}
