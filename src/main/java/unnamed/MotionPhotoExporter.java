/*
 * Exports a moment as a motion photo, which is a JPEG still and an MP4 clip rendered from the same
 * path and then bundled together. startRender resolves the still frame and checks that it lies
 * inside the video range. It then starts both renders with shared player settings. Once both
 * succeed, it hands them to MicrovideoBundler together with the still's position inside the clip.
 * Output files get an MVIMG_GC_ prefix and a jpg extension and are registered as images.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListeningExecutorService;

public class MotionPhotoExporter extends MomentSourceExporter implements VideoExportOptions {
  /**
   * -1 until set; startRender resolves it in the same order as JpegMomentExporter and stores the
   * result.
   */
  private int titleFrameIndex = -1;
  /**
   * -1 on either bound leaves that side of the range open, both for the range check and for the
   * MP4 render.
   */
  private int videoStartIndex = -1;
  private int videoEndIndex = -1;
  private HwAccelMode stillMode = HwAccelMode.ALLOW;
  /**
   * Public, and set to ALLOW by the two-argument constructor; it also drives getQuality, whereas
   * stillMode does not.
   */
  public HwAccelMode videoMode = HwAccelMode.DISABLE;
  private CropRegion renderConfig;
  private GalleryUtil galleryUtil;

  @Inject
  public MotionPhotoExporter(GalleryUtil galleryUtil) {
    this.galleryUtil = galleryUtil;
  }

  @Override
  public final PhotoQuality getQuality() {
    PhotoQuality photoQuality;
    // Quality follows videoMode, with the same ordinal mapping as the other exporters.
    switch (this.videoMode.ordinal()) {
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
  public final void setStartFrame(int videoStartIndex) {
    this.videoStartIndex = videoStartIndex;
  }

  @Override
  public final void setEndFrame(int videoEndIndex) {
    this.videoEndIndex = videoEndIndex;
  }

  @Override
  public final void setCropRegion(CropRegion cropRegion) {
    this.renderConfig = cropRegion;
  }

  @Override
  public final void setStillHwAccelMode(HwAccelMode mode) {
    this.stillMode = mode;
  }

  @Override
  public final void setVideoHwAccelMode(HwAccelMode mode) {
    this.videoMode = mode;
  }

  @Override
  protected final ListenableFuture startRender(MomentRenderer renderer,
      Moment moment, Recording session, String str) {
    if (this.titleFrameIndex == -1) {
      this.titleFrameIndex = moment.getRenderParams().getTitleFrameIndex();
    }
    if (this.titleFrameIndex == -1) {
      L.w("links.moment",
          "Title frame index not specified for moment %d, using frame index 0");
      this.titleFrameIndex = 0;
    }
    int renderPriority = this.priority;
    int titleFrameIndex = this.titleFrameIndex;
    HwAccelMode stillMode = this.stillMode;
    int videoStartIndex = this.videoStartIndex;
    int videoEndIndex = this.videoEndIndex;
    float frameRate = moment.getRenderParams().getPlaybackFrameRate();
    HwAccelMode videoMode = this.videoMode;
    // Player settings are built before the readiness check, using the frame index resolved just
    // above.
    ProtoBuilder playerSettings = createPlayerSettings(session, this.titleFrameIndex);
    CropRegion renderConfig = this.renderConfig;
    ListenableFuture future;
    if (!renderer.isReady()) {
      future = Futures.immediateFailedFuture(new RendererNotReadyException());
    } else if ((videoStartIndex == -1 || titleFrameIndex >= videoStartIndex) && (videoEndIndex == -1 || titleFrameIndex <= videoEndIndex)) {
      // Declared final so the lambda below can capture it.
      final int videoFrameIndex;
      // createPlayerSettings may return null, and in that case an empty PlayerSettings builder is
      // used instead.
      if (playerSettings == null) {
        playerSettings = (ProtoBuilder) PlayerSettings.DEFAULT_INSTANCE
            .newBuilderForType();
      }
      MomentRenderer.applyAppMetadata(playerSettings);
      // The timestamp is the frame index times one million, divided by 15; frame 30 gives
      // 2,000,000.
      playerSettings.setTimestampMicros(((long) (titleFrameIndex * 1000000)) / 15);
      playerSettings.setLowMemoryModeEnabled(true);
      // Both renders receive the same builder, so the metadata, timestamp and low-memory flag set
      // above apply to the still and the clip alike.
      final ListenableFuture renderJpeg = renderer.renderJpeg(renderPriority, str,
          titleFrameIndex, stillMode, 4096, playerSettings, renderConfig);
      final ListenableFuture renderMp4 = renderer.renderMp4(renderPriority, str,
          videoStartIndex, videoEndIndex, frameRate, videoMode, 1920, playerSettings,
          renderConfig);
      // Position of the still frame inside the rendered video clip.
      if (videoStartIndex != -1) {
        // With a title frame of 20 and a start of 10, the still is frame 10 of the clip.
        videoFrameIndex = titleFrameIndex - videoStartIndex;
      } else {
        videoFrameIndex = titleFrameIndex;
      }
      ListeningExecutorService futureExecutor = renderer.executor;
      // allAsList fails if either render fails; otherwise it passes the list of both results,
      // together with the two original futures, to buildMicrovideo on the renderer's executor.
      future = Futures.transformAsync(
          Futures.allAsList(new ListenableFuture[]{renderJpeg, renderMp4}),
          (AsyncFunction) results -> MicrovideoBundler.buildMicrovideo(videoFrameIndex,
              renderJpeg, renderMp4, (List) results),
          futureExecutor);
      // If the bundled future fails with any Exception, onBundleFailure receives both render
      // futures and the failure, and runs on the thread that completes the future.
      Futures.catching(future, Exception.class,
          failure -> MicrovideoBundler.onBundleFailure(renderJpeg, renderMp4,
              (Exception) failure),
          MoreExecutors.directExecutor());
    } else {
      L.e("links.moment.renderer",
          "Invalid still frame index, %d is not between video frame indices %d and %d",
          Integer.valueOf(titleFrameIndex), Integer.valueOf(videoStartIndex),
          Integer.valueOf(videoEndIndex));
      future = Futures.immediateFailedFuture(new IllegalArgumentException());
    }
    return future;
  }

  @Override
  public final File createOutputFile(long j) {
    GalleryUtil galleryUtil = this.galleryUtil;
    // The file name combines j, formatted by GalleryUtil's date format, with the current time in
    // milliseconds, so two exports with the same j still get different names unless they fall in
    // the same millisecond; Locale.US fixes the number format.
    Date date = new Date();
    return new File(galleryUtil.pathUtil.getOutputDirectory(),
        String.format(Locale.US, "MVIMG_GC_%s_%d.jpg",
            galleryUtil.dateFormat.format(new Date(j)), date.getTime()));
  }

  @Override
  protected final Uri insertMedia(File file, Moment moment, MediaInfo mediaInfo, long j) {
    return HomeActivityImageInserter.insertImage(this.context.getContentResolver(), file,
        file.getName(), j);
  }

  /**
   * The byte parameter only tells the overloads apart. This variant starts with videoMode ALLOW
   * instead of DISABLE.
   */
  public MotionPhotoExporter(GalleryUtil galleryUtil, byte unused) {
    this(galleryUtil);
    videoMode = HwAccelMode.ALLOW;
  }
}
