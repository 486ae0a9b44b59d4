// The app-settings accessors that SettingsStore, the one implementation, provides.
package unnamed;

/**
 * Through this interface auto-save, familiar faces, capture rate, antibanding and timelapse can be
 * read and set; save format, horizon correction and video quality can only be read, and
 * multi-pairing can only be set.
 */
public interface SettingsManager {
  AutoSaveOption getAutoSaveOption();

  void setAutoSaveOption(AutoSaveOption autoSaveOption);

  SaveFormatOption getSaveFormat();

  HorizonCorrectionOption getHorizonCorrection();

  VideoQualityOption getVideoQuality();

  /**
   * The familiar-faces setting is typed ExportFormatOption, and its setter takes the same type.
   */
  ExportFormatOption getFamiliarFacesSetting();

  void setFamiliarFacesSetting(ExportFormatOption familiarFacesSetting);

  void setMultiPairing(MultiPairingOption multipairingOption);

  CaptureRateOption getCaptureRate();

  void setCaptureRate(CaptureRateOption captureRateOption);

  AntibandingOption getAntibanding();

  void setAntibanding(AntibandingOption antibandingOption);

  TimelapseOption getTimelapse();

  void setTimelapse(TimelapseOption timelapseOption);

  void logSettingsOpened();

  void logSettingsClosed();

  ProtoBuilder buildSettingsProto();
}
