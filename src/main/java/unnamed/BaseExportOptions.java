/*
 * Setters for a title frame, a crop region and still-image hardware acceleration.
 */
package unnamed;

public interface BaseExportOptions extends MomentExporter {
  void setTitleFrameIndex(int titleFrameIndex);

  void setCropRegion(CropRegion cropRegion);

  void setStillHwAccelMode(HwAccelMode hwAccelMode);
}
