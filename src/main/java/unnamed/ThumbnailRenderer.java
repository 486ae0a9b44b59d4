package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource$MomentSourceInactiveException;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.wear.links.viewer.api.MomentRenderer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/** Renders a moment into a thumbnail. */
final class ThumbnailRenderer implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final Moment moment;

  private final ScratchFile thumbnailFile;

  @Override
  public final ListenableFuture apply(Object obj) {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    Moment moment = this.moment;
    ScratchFile thumbnailFile = this.thumbnailFile;
    // Checked when this stage runs, so a source stopped after the chain was built fails here.
    if (!momentSource.started) {
      return Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    }
    // The title frame index is passed where PreviewFrameRenderer passes 0, even though the local
    // is named rotationQuadrants.
    int rotationQuadrants = moment.getRenderParams().getTitleFrameIndex();
    // -1 means the moment has no title frame, so the first frame is rendered.
    if (rotationQuadrants == -1) {
      // No title frame available.
      rotationQuadrants = 0;
    }
    MomentRenderer renderer = momentSource.renderer;
    int videoTypeMp4 = 2;
    String valueOf = String.valueOf(thumbnailFile.getFile().getAbsolutePath());
    String str = "file://";
    return renderer.renderJpeg(videoTypeMp4, valueOf.length() != 0 ? str.concat(
        valueOf) : new String(str),
        rotationQuadrants, HwAccelMode.DISABLE, 720, null, null);
  }

  /**
   * The moment is captured when the chain is built, so a later change to the source's moments map
   * does not affect this render.
   */
  ThumbnailRenderer(StreamingMomentSource streamingMomentSource, Moment moment, ScratchFile scratchFile) {
    this.streamingMomentSource = streamingMomentSource;
    this.moment = moment;
    this.thumbnailFile = scratchFile;
  }
}
