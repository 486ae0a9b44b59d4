// Options of the frame-range exports (GIF, video, motion photo): orientation, hardware mode and frame range.
package unnamed;

public interface ExportOptions extends MomentExporter {
  void setOrientation(CropRegion orientation);

  void setHdrEnabled(HwAccelMode hdrMode);

  void setFrameCount(int frameCount);

  void setDuration(int duration);

  /** The export screen's name for {@link #setFrameCount}: the first frame of the range. */
  default void setStartFrame(int startFrame) {
    setFrameCount(startFrame);
  }

  /** The export screen's name for {@link #setDuration}: the last frame of the range. */
  default void setEndFrame(int endFrame) {
    setDuration(endFrame);
  }

  default void setCropRegion(CropRegion cropRegion) {
    setOrientation(cropRegion);
  }

  default void setOrientationSettings(OrientationSettings settings) {
    setOptions(settings);
  }
}
