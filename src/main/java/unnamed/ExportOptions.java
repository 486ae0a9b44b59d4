// Options of the frame-range exports (GIF, video, motion photo): crop region, hardware mode and frame range.
package unnamed;

public interface ExportOptions extends MomentExporter {
  void setCropRegion(CropRegion cropRegion);

  void setVideoHwAccelMode(HwAccelMode hwAccelMode);

  void setStartFrame(int startFrame);

  void setEndFrame(int endFrame);

  default void setOrientationSettings(OrientationSettings settings) {
    setOptions(settings);
  }
}
