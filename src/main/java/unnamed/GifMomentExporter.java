/*
 * Exports a frame range of a moment as a GIF image. startRender takes the stored frame range, crop
 * region and hardware mode, plus the moment's playback frame rate, and turns them into a
 * ClipConfig message that it hands to the renderer. The setters only store values, so they affect
 * a render only when called before startRender reads them. createOutputFile names the file through
 * GalleryUtil with a gif extension, and insertMedia adds the file to the MediaStore image
 * collection.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.io.File;

import javax.inject.Inject;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Renders a frame range of a moment as a GIF. setStartFrame and setEndFrame store the start and
 * end frame. -1 means unset and is sent to the renderer unchanged.
 */
public final class GifMomentExporter extends MomentSourceExporter implements ExportOptions {
  private int startFrame = -1;
  private int endFrame = -1;
  /**
   * Starts as DISABLE and goes into the video options of every render, but getQuality ignores it.
   */
  private HwAccelMode renderMode = HwAccelMode.DISABLE;
  /**
   * Null means no crop; startRender then leaves the crop field out of the video options.
   */
  private CropRegion renderConfig;
  private GalleryUtil galleryUtil;

  @Inject
  public GifMomentExporter(GalleryUtil galleryUtil) {
    this.galleryUtil = galleryUtil;
  }

  @Override
  public final PhotoQuality getQuality() {
    // Fixed for GIF output, whatever renderMode holds.
    return PhotoQuality.QUALITY_UNSPECIFIED;
  }

  @Override
  public final void setStartFrame(int startFrame) {
    this.startFrame = startFrame;
  }

  @Override
  public final void setEndFrame(int endFrame) {
    this.endFrame = endFrame;
  }

  @Override
  public final void setCropRegion(CropRegion cropRegion) {
    this.renderConfig = cropRegion;
  }

  @Override
  public final void setVideoHwAccelMode(HwAccelMode renderMode) {
    this.renderMode = renderMode;
  }

  @Override
  protected final ListenableFuture startRender(MomentRenderer renderer,
      Moment moment, Recording session, String str) {
    // Fields are copied into locals once, so the message reflects the values held when this call
    // starts; priority is inherited from the base exporter.
    int renderPriority = this.priority;
    int startFrame = this.startFrame;
    int endFrame = this.endFrame;
    float frameRate = moment.getRenderParams().getPlaybackFrameRate();
    HwAccelMode renderMode = this.renderMode;
    CropRegion renderConfig = this.renderConfig;
    ListenableFuture future;
    // Without a ready renderer no message is built, and the caller gets an already failed future
    // carrying RendererNotReadyException.
    if (!renderer.isReady()) {
      future = Futures.immediateFailedFuture(new RendererNotReadyException());
    } else {
      ProtoBuilder clipConfigBuilder = (ProtoBuilder) ClipConfig.DEFAULT_INSTANCE
          .newBuilderForType();
      clipConfigBuilder.setPriority(Priority.fromValue(renderPriority));

      ProtoBuilder sourceInfoBuilder = (ProtoBuilder) SourceInfo.DEFAULT_INSTANCE
          .newBuilderForType();
      sourceInfoBuilder.setPath(str);
      sourceInfoBuilder.setStartFrame(startFrame);
      sourceInfoBuilder.setEndFrame(endFrame);
      clipConfigBuilder.setSourceInfo(sourceInfoBuilder);

      ProtoBuilder videoOptionsBuilder = (ProtoBuilder) VideoOptions.DEFAULT_INSTANCE
          .newBuilderForType();
      videoOptionsBuilder.setContainerFormat(ContainerFormat.UNSPECIFIED);
      videoOptionsBuilder.setOutputFormat(MediaFormat2.GIF);
      // The float rate is rounded to the nearest integer, so 29.97 becomes 30 and 14.4 becomes 14.
      videoOptionsBuilder.setFrameRate(Math.round(frameRate));
      // A stride of 1 keeps every frame of the range; the quality of 95 and the maximum dimension
      // of 640 are the same for every GIF export.
      videoOptionsBuilder.setFrameStride(1);
      videoOptionsBuilder.setCompressionQuality(95);
      videoOptionsBuilder.setHwAccelMode(renderMode);
      videoOptionsBuilder.setMaxDimension(640);
      if (renderConfig != null) {
        videoOptionsBuilder.setCropRegion(renderConfig);
      }

      ProtoBuilder playerSettingsBuilder = (ProtoBuilder) PlayerSettings.DEFAULT_INSTANCE
          .newBuilderForType();
      // App metadata is applied to the player settings before they are attached to the video
      // options, so the attached copy carries it.
      MomentRenderer.applyAppMetadata(playerSettingsBuilder);
      videoOptionsBuilder.setPlayerSettings(playerSettingsBuilder);
      clipConfigBuilder.setVideoOptions(videoOptionsBuilder);

      // The built message is cast to ClipConfig, and the renderer's own future is returned
      // unchanged.
      future = renderer.renderMoment(
          (ClipConfig) ((GeneratedMessageLite) clipConfigBuilder.build()));
    }
    return future;
  }

  @Override
  public final File createOutputFile(long j) {
    // Delegates naming and placement to GalleryUtil, passing the gif extension and j.
    return this.galleryUtil.createOutputFile("gif", j);
  }

  @Override
  protected final Uri insertMedia(File file, Moment moment, MediaInfo mediaInfo, long j) {
    // Inserts a row into the external MediaStore image collection, with the file name as title, j
    // as the time taken and the GIF MIME type; the Uri that ContentResolver.insert gives back is
    // returned.
    ContentResolver contentResolver = this.context.getContentResolver();
    String name = file.getName();
    ImageContentValuesBuilder builder = new ImageContentValuesBuilder();
    builder.file = file;
    ContentValues values = builder
        .setTitle(name)
        .setTimeTaken(j)
        .setMimeType(MimeType.IMAGE_GIF)
        .build();
    return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }
}
