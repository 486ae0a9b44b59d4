package unnamed;

/**
 * Options for video-type exports, adding the start and end frames to the base settings.
 */
public interface VideoExportOptions extends ExportOptions, BaseExportOptions {
  @Override
  void setCropRegion(CropRegion cropRegion);

  void setVideoHwAccelMode(HwAccelMode hwAccelMode);

  void setStartFrame(int startFrame);

  void setEndFrame(int endFrame);
}
