/*
 * Exports one still frame of a moment as a JPEG. startRender first settles which frame to use. It
 * then asks the renderer for a JPEG of that frame, with the still mode, the crop region and player
 * settings built for the same frame. getCaptureTime reads the timestamp of that frame. Output
 * files get a jpg extension from GalleryUtil and are registered through HomeActivityImageInserter.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.io.File;

import javax.inject.Inject;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Renders a single still frame of a moment as a JPEG. setTitleFrameIndex stores the frame index and
 * setStillHwAccelMode stores the mode.
 */
public final class JpegMomentExporter extends MomentSourceExporter implements
    BaseExportOptions {
  /**
   * -1 means unset; startRender replaces it with a concrete index and stores it, so later calls
   * reuse that index.
   */
  private int titleFrameIndex = -1;
  private HwAccelMode mode = HwAccelMode.ALLOW;
  private CropRegion renderConfig;
  private GalleryUtil galleryUtil;

  @Inject
  public JpegMomentExporter(GalleryUtil galleryUtil) {
    this.galleryUtil = galleryUtil;
  }

  @Override
  public final PhotoQuality getQuality() {
    PhotoQuality photoQuality;
    // Maps the mode's ordinal: 1 gives QUALITY_HIGH, 2 gives QUALITY_STANDARD, and any other gives
    // QUALITY_UNSPECIFIED.
    switch (this.mode.ordinal()) {
      case 1:
        photoQuality = PhotoQuality.QUALITY_HIGH;
        break;
      case 2:
        photoQuality = PhotoQuality.QUALITY_STANDARD;
        break;
      default:
        photoQuality = PhotoQuality.QUALITY_UNSPECIFIED;
        break;
    }
    return photoQuality;
  }

  @Override
  public final void setTitleFrameIndex(int titleFrameIndex) {
    this.titleFrameIndex = titleFrameIndex;
  }

  @Override
  public final void setCropRegion(CropRegion cropRegion) {
    this.renderConfig = cropRegion;
  }

  @Override
  public final void setStillHwAccelMode(HwAccelMode mode) {
    this.mode = mode;
  }

  @Override
  protected final ListenableFuture startRender(MomentRenderer renderer,
      Moment moment, Recording recording, String path) {
    // The fallback order is the explicit index, then the moment's own title frame, then 0. With no
    // index set and a moment title frame of 12, frame 12 is rendered; if the moment also reports
    // -1, frame 0 is rendered.
    if (this.titleFrameIndex == -1) {
      this.titleFrameIndex = moment.getRenderParams().getTitleFrameIndex();
    }
    if (this.titleFrameIndex == -1) {
      L.w("links.moment",
          "Title frame index not specified for moment %d, using frame index 0");
      this.titleFrameIndex = 0;
    }
    // The player settings are created for the same resolved index that is rendered.
    return renderer.renderJpeg(this.priority, path, this.titleFrameIndex, this.mode,
        4096, createPlayerSettings(recording, this.titleFrameIndex), this.renderConfig);
  }

  @Override
  public final long getCaptureTime(Recording session) {
    // Reads the index stored by startRender, so when called after a render it gives the capture
    // time of the rendered frame.
    return validateTimestamp(((Session) session.records.get(this.titleFrameIndex)).timestampMicros);
  }

  @Override
  public final File createOutputFile(long j) {
    return this.galleryUtil.createOutputFile("jpg", j);
  }

  @Override
  protected final Uri insertMedia(File file, Moment moment, MediaInfo mediaInfo, long j) {
    return HomeActivityImageInserter.insertImage(this.context.getContentResolver(), file,
        file.getName(), j);
  }
}
