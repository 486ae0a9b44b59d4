package unnamed;

/**
 * Options for video-type exports, adding frame count and duration to the base settings.
 */
public interface VideoExportOptions extends ExportOptions, BaseExportOptions {
  @Override
  void setOrientation(CropRegion orientation);

  void setHdrEnabled(HwAccelMode hdrMode);

  void setFrameCount(int frameCount);

  void setDuration(int duration);
}
