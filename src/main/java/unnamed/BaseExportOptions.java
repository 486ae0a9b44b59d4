package unnamed;

/**
 * Options shared by every export type, set before the export is started.
 */
public interface BaseExportOptions extends MomentExporter {
  void setQuality(int quality);

  void setOrientation(CropRegion orientation);

  void setAudioEnabled(HwAccelMode audioMode);
}
