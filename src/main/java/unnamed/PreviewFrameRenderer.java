package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource$MomentSourceInactiveException;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.wear.links.viewer.api.MomentRenderer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/** Renders a Moment into a Preview Frame. */
final class PreviewFrameRenderer implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final ScratchFile previewFile;

  @Override
  public final ListenableFuture apply(Object obj) {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    ScratchFile previewFile = this.previewFile;
    // Checked on every call, so a source stopped after the chain was built fails here instead of
    // rendering.
    if (!momentSource.started) {
      return Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    }
    MomentRenderer renderer = momentSource.renderer;
    int videoTypeMp4 = 2;
    int rotationQuadrants = 0;
    String valueOf = String.valueOf(previewFile.getFile().getAbsolutePath());
    String str = "file://";
    return renderer.renderJpeg(videoTypeMp4, valueOf.length() != 0 ? str.concat(
        valueOf) : new String(str),
        rotationQuadrants, HwAccelMode.DISABLE, 480, null, null);
  }

  /**
   * The scratch file is owned by the caller. This class only writes into it through the renderer.
   */
  PreviewFrameRenderer(StreamingMomentSource streamingMomentSource,
      ScratchFile scratchFile) {
    this.streamingMomentSource = streamingMomentSource;
    this.previewFile = scratchFile;
  }
}
