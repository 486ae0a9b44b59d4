/*
 * Exports a frame range of a moment as an MP4 video. startRender passes the stored range, the
 * moment's playback frame rate, the hardware mode and the crop region directly to the renderer's
 * MP4 call. insertMedia computes the clip duration from the frame count and builds the MediaStore
 * video row by hand. Before inserting the row into the external video collection, it validates the
 * title, the time taken, the duration, the MIME type and the file.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import com.google.common.util.concurrent.ListenableFuture;

public class VideoMomentExporter extends MomentSourceExporter implements ExportOptions {
  private int startFrame = -1;
  private int endFrame = -1;
  /**
   * Public and starts as DISABLE; the two-argument constructor switches it to ALLOW.
   */
  public HwAccelMode mode = HwAccelMode.DISABLE;
  private CropRegion renderConfig;
  private GalleryUtil galleryUtil;

  @Inject
  public VideoMomentExporter(GalleryUtil galleryUtil) {
    this.galleryUtil = galleryUtil;
  }

  @Override
  public final PhotoQuality getQuality() {
    PhotoQuality photoQuality;
    // Ordinal 1 gives QUALITY_HIGH, 2 gives QUALITY_STANDARD, and any other gives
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
  public final void setVideoHwAccelMode(HwAccelMode mode) {
    this.mode = mode;
  }

  @Override
  protected final ListenableFuture startRender(MomentRenderer renderer,
      Moment moment, Recording session, String str) {
    // No readiness check is made here; the renderer's MP4 future is returned as it is, with null
    // player settings and the same 1920 value that MotionPhotoExporter passes.
    return renderer.renderMp4(this.priority, str, this.startFrame, this.endFrame,
        moment.getRenderParams().getPlaybackFrameRate(), this.mode,
        1920, null, this.renderConfig);
  }

  @Override
  public final File createOutputFile(long j) {
    return this.galleryUtil.createOutputFile("mp4", j);
  }

  @Override
  protected final Uri insertMedia(File file, Moment moment, MediaInfo mediaInfo, long j) {
    // Duration in milliseconds, rounded up: 45 frames at 30 fps give 1500, and 46 frames give
    // 1533.33, which becomes 1534.
    long durationMs = (long) Math.ceil((double) (mediaInfo.frameCount_
        * 1000.0f / moment.getRenderParams().getPlaybackFrameRate()));
    ContentResolver contentResolver = this.context.getContentResolver();
    String name = file.getName();
    VideoContentValuesBuilder builder = new VideoContentValuesBuilder();
    builder.file = file;
    // An empty or null file name is rejected before any value is stored.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException("Empty video title");
    }
    builder.title = name;
    // A negative j fails here with IllegalArgumentException; a j of 0 passes this check but fails
    // the later time-taken check with IllegalStateException.
    if (j < 0) {
      throw new IllegalArgumentException(new StringBuilder(45)
          .append("Invalid video taken time ").append(j).toString());
    }
    builder.takenTime = j;
    if (durationMs < 0) {
      throw new IllegalArgumentException(new StringBuilder(43)
          .append("Invalid video duration ").append(durationMs).toString());
    }
    // The duration is kept in the builder's modifiedTime field and is later written to the
    // duration column.
    builder.modifiedTime = durationMs;
    MimeType mimeType = MimeType.VIDEO_MP4;
    // VIDEO_MP4 must belong to the video MIME set; otherwise control falls through to the
    // IllegalArgumentException at the end of the method.
    if (MimeType.videoTypes.contains(mimeType)) {
      builder.type = mimeType;
      // These checks run in order, and the first missing value decides which exception is thrown.
      if (builder.file == null) {
        throw new IllegalStateException("Video file is not set.");
      } else if (builder.type == null) {
        throw new IllegalStateException("Video MIME type is not set.");
      } else if (builder.takenTime <= 0) {
        throw new IllegalStateException("Video time taken is not set.");
      } else if (builder.title == null) {
        throw new IllegalStateException("Video title is not set.");
      } else {
        ContentValues contentValues = new ContentValues();
        // 3 is MediaStore's media type for video.
        contentValues.put("media_type", Integer.valueOf(3));
        contentValues.put("_data", builder.file.getAbsolutePath());
        contentValues.put("_size", Long.valueOf(builder.file.length()));
        contentValues.put("_display_name", builder.file.getName());
        contentValues.put("title", builder.title);
        // date_added and datetaken both take the value passed in (date_added in seconds).
        // date_modified is taken from the file itself, in seconds.
        contentValues.put("date_added", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(builder.takenTime)));
        contentValues.put("date_modified", Long.valueOf(
            TimeUnit.MILLISECONDS.toSeconds(builder.file.lastModified())));
        contentValues.put("mime_type", builder.type.value);
        contentValues.put("datetaken", Long.valueOf(builder.takenTime));
        // Always true at this point, because a negative duration was already rejected above.
        if (builder.modifiedTime >= 0) {
          contentValues.put("duration", Long.valueOf(builder.modifiedTime));
        }
        return contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
      }
    }
    throw new IllegalArgumentException("MIME type must be video");
  }

  /**
   * Same as the one-argument constructor, after which mode becomes ALLOW; the byte only selects
   * this overload.
   */
  public VideoMomentExporter(GalleryUtil galleryUtil, byte unused) {
    this(galleryUtil);
    mode = HwAccelMode.ALLOW;
  }
}
