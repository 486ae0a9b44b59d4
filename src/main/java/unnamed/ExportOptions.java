// Options of the frame-range exports (GIF, video, motion photo): orientation, hardware mode and frame range.
package unnamed;

public interface ExportOptions extends MomentExporter {
  void setOrientation(CropRegion orientation);

  void setHdrEnabled(HwAccelMode hdrMode);

  void setFrameCount(int frameCount);

  void setDuration(int duration);
}
