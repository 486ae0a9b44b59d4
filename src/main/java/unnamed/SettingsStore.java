/*
 * Stores app settings as strings in SharedPreferences, with keys and values taken from resource
 * strings. Each getter resolves its key, reads the stored value or the key's default, and parses
 * it into an option, falling back to the option's default when parsing throws
 * IllegalArgumentException. savePreference writes only when the value differs, commits, posts a
 * typed EventBus event for selected keys, logs an analytics event and queues a
 * SettingsChangeNotifier on the main handler. Defaults come from a fixed map, except for save
 * format and horizon correction, which depend on feature flags.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

@Singleton
public final class SettingsStore implements SettingsManager {
  /**
   * Public so that callers can register listeners. SettingsChangeNotifier iterates it on the main
   * thread.
   */
  public final List listeners = new ArrayList();
  // Default value for each preference key.
  private final Map legacyValues;
  private final BooleanConfig videoSupportFlag;
  private final BooleanConfig horizonSupportFlag;
  private final BooleanConfig gifSupportFlag;
  private final SharedPreferences preferences;
  private final Handler mainHandler;
  /**
   * Maps one resource string to another. It is filled once in the constructor and read only by
   * getLocalizedValue.
   */
  private final Map localizedValues;
  public final ResourceHelper resources;
  private final AnalyticsReporter eventLogger;
  private final EventBus eventBus;

  @Inject
  public SettingsStore(
      ResourceHelper resources,
      AnalyticsReporter eventLogger,
      SharedPreferences preferences,
      EventBus eventBus,
      @MainLooper Handler mainHandler,
      @Named("gifSupportFlag") BooleanConfig gifSupportFlag,
      @Named("videoSupportFlag") BooleanConfig videoSupportFlag,
      @Named("horizonSupportFlag") BooleanConfig horizonSupportFlag) {
    this.resources = resources;
    this.eventLogger = eventLogger;
    this.preferences = preferences;
    this.eventBus = eventBus;
    this.mainHandler = mainHandler;
    this.gifSupportFlag = gifSupportFlag;
    this.videoSupportFlag = videoSupportFlag;
    this.horizonSupportFlag = horizonSupportFlag;
    // Both maps are filled once here from resource strings and are not refreshed afterwards.
    localizedValues = new HashMap();
    localizedValues.put(resources.getString(2131820631),
        resources.getString(2131820629));
    localizedValues.put(resources.getString(2131820630),
        resources.getString(2131820628));
    localizedValues.put(resources.getString(2131820996),
        resources.getString(2131820994));
    localizedValues.put(resources.getString(2131820995),
        resources.getString(2131820993));
    localizedValues.put(resources.getString(2131821285),
        resources.getString(2131821282));
    localizedValues.put(resources.getString(2131821283),
        resources.getString(2131821280));
    localizedValues.put(resources.getString(2131821284),
        resources.getString(2131821281));
    localizedValues.put(resources.getString(2131821319),
        resources.getString(2131821317));
    localizedValues.put(resources.getString(2131821320),
        resources.getString(2131821318));
    localizedValues.put(resources.getString(2131821010),
        resources.getString(2131821007));
    localizedValues.put(resources.getString(2131821011),
        resources.getString(2131821008));
    localizedValues.put(resources.getString(2131821009),
        resources.getString(2131821006));
    localizedValues.put(resources.getString(2131820778),
        resources.getString(2131820776));
    localizedValues.put(resources.getString(2131820777),
        resources.getString(2131820775));
    localizedValues.put(resources.getString(2131820600),
        resources.getString(2131820598));
    localizedValues.put(resources.getString(2131820599),
        resources.getString(2131820597));
    localizedValues.put(resources.getString(2131821046),
        resources.getString(2131821044));
    localizedValues.put(resources.getString(2131821045),
        resources.getString(2131821043));
    localizedValues.put(resources.getString(2131821341),
        resources.getString(2131821339));
    localizedValues.put(resources.getString(2131821342),
        resources.getString(2131821340));
    legacyValues = new HashMap();
    legacyValues.put(resources.getString(2131820624),
        resources.getString(2131820623));
    legacyValues.put(resources.getString(2131820989),
        resources.getString(2131820988));
    legacyValues.put(resources.getString(2131821274),
        resources.getString(2131821273));
    legacyValues.put(resources.getString(2131821313),
        resources.getString(2131821312));
    legacyValues.put(resources.getString(2131821001),
        resources.getString(2131821000));
    legacyValues.put(resources.getString(2131820772),
        resources.getString(2131820771));
    legacyValues.put(resources.getString(2131820840),
        resources.getString(2131820839));
    legacyValues.put(resources.getString(2131820590),
        resources.getString(2131820589));
    legacyValues.put(resources.getString(2131821041),
        resources.getString(2131821040));
    legacyValues.put(resources.getString(2131821336),
        resources.getString(2131821335));
    // Registers with the bus as the last step, after both maps are filled.
    eventBus.register(this);
  }

  /**
   * Every getter follows the same order: the key from resources, the default from getDefaultValue,
   * the stored value if present, then parsing. An unparseable stored value yields the option's
   * default instead of throwing.
   */
  @Override
  public final AutoSaveOption getAutoSaveOption() {
    String key = resources.getString(2131820624);
    String defaultValue = getDefaultValue(key);
    String dbValue = readPreferenceOrDefault(key, defaultValue);
    try {
      return AutoSaveOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return AutoSaveOption.getDefault(resources);
    }
  }

  /**
   * Stores the option's value resource string, which is the form the getter passes to fromString.
   */
  @Override
  public final void setAutoSaveOption(AutoSaveOption autoSaveOption) {
    savePreference(
        resources.getString(2131820624),
        resources.getString(autoSaveOption.valueResId));
  }

  /**
   * When nothing is stored, the result follows the flag-dependent default from getDefaultValue, so
   * it can change as flags change. A stored value does not change with the flags.
   */
  @Override
  public final SaveFormatOption getSaveFormat() {
    String key = resources.getString(2131821274);
    String defaultValue = getDefaultValue(key);
    String dbValue = readPreferenceOrDefault(key, defaultValue);
    try {
      return SaveFormatOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return SaveFormatOption.getDefault(resources);
    }
  }

  /**
   * Like save format, the fallback default is chosen by a feature flag on each call.
   */
  @Override
  public final HorizonCorrectionOption getHorizonCorrection() {
    String key = resources.getString(2131821313);
    String defaultValue = getDefaultValue(key);
    String dbValue = readPreferenceOrDefault(key, defaultValue);
    try {
      return HorizonCorrectionOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return HorizonCorrectionOption.getDefault(resources);
    }
  }

  @Override
  public final VideoQualityOption getVideoQuality() {
    String key = resources.getString(2131820772);
    String defaultValue = getDefaultValue(key);
    String dbValue = readPreferenceOrDefault(key, defaultValue);
    try {
      return VideoQualityOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return VideoQualityOption.getDefault(resources);
    }
  }

  /**
   * Uses the same key and fallback rules as the other getters, but parses the value into
   * ExportFormatOption.
   */
  @Override
  public final ExportFormatOption getFamiliarFacesSetting() {
    String defaultValue = getDefaultValue(resources.getString(2131820840));
    String dbValue =
        readPreferenceOrDefault(resources.getString(2131820840),
        defaultValue);
    try {
      return ExportFormatOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return ExportFormatOption.getDefault(resources);
    }
  }

  @Override
  public final void setFamiliarFacesSetting(ExportFormatOption exportFormatOption) {
    savePreference(
        resources.getString(2131820840),
        resources.getString(exportFormatOption.valueResId));
  }

  /**
   * buildSettingsProto also reads this getter for the multipairing analytics field.
   */
  public final MultiPairingOption getMultipairing() {
    String key = resources.getString(2131821041);
    String defaultValue = getDefaultValue(key);
    String dbValue = readPreferenceOrDefault(key, defaultValue);
    try {
      return MultiPairingOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return MultiPairingOption.getDefault(resources);
    }
  }

  @Override
  public final void setMultiPairing(MultiPairingOption multipairingOption) {
    savePreference(
        resources.getString(2131821041),
        resources.getString(multipairingOption.valueResId));
  }

  /**
   * Its ordinal feeds both the camera push in SettingsController and the capture-rate analytics
   * field, so the order of the option enum matters.
   */
  @Override
  public final CaptureRateOption getCaptureRate() {
    String key = resources.getString(2131821001);
    String defaultValue = getDefaultValue(key);
    String dbValue = readPreferenceOrDefault(key, defaultValue);
    try {
      return CaptureRateOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return CaptureRateOption.getDefault(resources);
    }
  }

  @Override
  public final void setCaptureRate(CaptureRateOption captureRateOption) {
    savePreference(
        resources.getString(2131821001),
        resources.getString(captureRateOption.valueResId));
  }

  /**
   * Its ordinal drives the 60 Hz or 50 Hz choice both for the camera push and for analytics.
   */
  @Override
  public final AntibandingOption getAntibanding() {
    String key = resources.getString(2131820590);
    String defaultValue = getDefaultValue(key);
    String dbValue = readPreferenceOrDefault(key, defaultValue);
    try {
      return AntibandingOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return AntibandingOption.getDefault(resources);
    }
  }

  @Override
  public final void setAntibanding(AntibandingOption antibandingOption) {
    savePreference(
        resources.getString(2131820590),
        resources.getString(antibandingOption.valueResId));
  }

  @Override
  public final TimelapseOption getTimelapse() {
    String key = resources.getString(2131821336);
    String defaultValue = getDefaultValue(key);
    String dbValue = readPreferenceOrDefault(key, defaultValue);
    try {
      return TimelapseOption.fromString(resources, dbValue);
    } catch (IllegalArgumentException ex) {
      return TimelapseOption.getDefault(resources);
    }
  }

  @Override
  public final void setTimelapse(TimelapseOption timelapseOption) {
    savePreference(
        resources.getString(2131821336),
        resources.getString(timelapseOption.valueResId));
  }

  /**
   * Returns null for any value not among the keys filled in the constructor.
   */
  public final String getLocalizedValue(String value) {
    return (String) localizedValues.get(value);
  }

  /**
   * Returns null when the key has never been saved. savePreference relies on this to treat the
   * first write as a change.
   */
  public final String readPreference(String key) {
    return preferences.getString(key, null);
  }

  /**
   * For save format, the video flag wins, then the GIF flag, then the third value; with both flags
   * on the default is video. Horizon correction follows its own flag. Other keys use the fixed
   * map, and unknown keys get null, which readPreferenceOrDefault passes through when nothing is
   * stored. The flags are read on every call.
   */
  public final String getDefaultValue(String key) {
    if (key.equals(resources.getString(2131821274))) {
      if (videoSupportFlag.get().booleanValue()) {
        return resources.getString(2131821284);
      } else if (gifSupportFlag.get().booleanValue()) {
        return resources.getString(2131821283);
      } else {
        return resources.getString(2131821285);
      }
    } else if (key.equals(resources.getString(2131821313))) {
      if (horizonSupportFlag.get().booleanValue()) {
        return resources.getString(2131821319);
      } else {
        return resources.getString(2131821320);
      }
    } else if (legacyValues.containsKey(key)) {
      return (String) legacyValues.get(key);
    } else {
      return null;
    }
  }

  /**
   * Does nothing when the stored value equals the new one, so repeated saves post no events,
   * analytics or notifications. commit writes synchronously before any event is posted.
   */
  public final void savePreference(String key, String value) {
    String oldValue = readPreference(key);
    if (oldValue == null || !oldValue.equals(value)) {
      SharedPreferences.Editor edit = preferences.edit();
      edit.putString(key, value);
      edit.commit();
      Object[] logArgs = {key, value};
      // Keys with typed events parse the value with fromString after the commit. If that throws,
      // the new value is already stored and neither the analytics event nor the listener
      // notification follows.
      if (key.equals(resources.getString(2131820624))) {
        EventBus eventBus = this.eventBus;
        AutoSaveOption option = AutoSaveOption.fromString(resources, value);
        eventBus.post(new AutoSaveOptionChangedEvent(option));
        logSettingChanged(AppSettingType.APP_SETTING_AUTO_SAVE);
      } else if (key.equals(resources.getString(2131821313))) {
        EventBus eventBus2 = this.eventBus;
        HorizonCorrectionOption option = HorizonCorrectionOption.fromString(resources, value);
        eventBus2.post(new StabilizationTypeOptionChangedEvent(option));
        logSettingChanged(AppSettingType.APP_SETTING_HORIZON_CORRECTION);
      } else if (key.equals(resources.getString(2131820590))) {
        EventBus eventBus3 = this.eventBus;
        AntibandingOption option = AntibandingOption.fromString(resources, value);
        eventBus3.post(new AntibandingOptionChangedEvent(option));
        logSettingChanged(AppSettingType.APP_SETTING_ANTIBANDING);
      } else if (key.equals(resources.getString(2131821001))) {
        // Capture rate posts an event that carries no option value.
        eventBus.post(new MomentRateChangedEvent());
        logSettingChanged(AppSettingType.APP_SETTING_CAPTURE_RATE);
      } else if (key.equals(resources.getString(2131820772))) {
        // Video quality, save format and multipairing only log. Any other key falls through with
        // no event or log but still notifies listeners.
        logSettingChanged(AppSettingType.APP_SETTING_VIDEO_QUALITY);
      } else if (key.equals(resources.getString(2131821274))) {
        logSettingChanged(AppSettingType.APP_SETTING_SAVE_FORMAT);
      } else if (key.equals(resources.getString(2131821041))) {
        logSettingChanged(AppSettingType.APP_SETTING_MULTIPAIRING);
      } else if (key.equals(resources.getString(2131821336))) {
        EventBus eventBus4 = this.eventBus;
        TimelapseOption option = TimelapseOption.fromString(resources, value);
        eventBus4.post(new TimelapseOptionChangedEvent(option));
        logSettingChanged(AppSettingType.APP_SETTING_TIMELAPSE);
      }
      // Listeners are queued on the main handler rather than called inline, even when this method
      // runs on the main thread.
      mainHandler.post(new SettingsChangeNotifier(this, key, value));
    }
  }

  /**
   * A stored value wins. Otherwise the given default is returned, which may be null.
   */
  private final String readPreferenceOrDefault(String key, String defaultValue) {
    String value = preferences.getString(key, null);
    if (value != null) {
        defaultValue = value;
    }
    return defaultValue;
  }

  /**
   * Throws IllegalStateException when called off the main thread.
   */
  public static void checkMainThread() {
    Preconditions.checkState(
        ThreadUtil.isMainThread(), "Must be called on main thread.");
  }

  /**
   * Snapshots every current setting into the device state sent with the opened event. Close builds
   * the same snapshot.
   */
  @Override
  public final void logSettingsOpened() {
    ProtoBuilder builder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    AppSettings appSettings = (AppSettings) buildSettingsProto().g();
    builder.a(appSettings);
    DeviceState state = (DeviceState) builder.g();
    eventLogger.logEvent(state, AnalyticsEvent.APP_SETTINGS_OPENED, null);
  }

  @Override
  public final void logSettingsClosed() {
    ProtoBuilder builder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    AppSettings appSettings = (AppSettings) buildSettingsProto().g();
    builder.a(appSettings);
    DeviceState state = (DeviceState) builder.g();
    eventLogger.logEvent(state, AnalyticsEvent.APP_SETTINGS_CLOSED, null);
  }

  /**
   * The same snapshot as open and close, plus the type of the setting that changed.
   */
  private final void logSettingChanged(final AppSettingType setting) {
    ProtoBuilder builder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    ProtoBuilder settingsBuilder = buildSettingsProto();
    settingsBuilder.a(setting);
    AppSettings appSettings = (AppSettings) settingsBuilder.g();
    builder.a(appSettings);
    DeviceState state = (DeviceState) builder.g();
    eventLogger.logEvent(state, AnalyticsEvent.APP_SETTINGS_CHANGED, null);
  }

  /**
   * Returns the builder unbuilt, so callers can add fields first. Each option maps by ordinal. The
   * first six switches reject unknown ordinals with IllegalStateException, while multipairing and
   * timelapse leave their field unset.
   */
  @Override
  public final ProtoBuilder buildSettingsProto() {
    ProtoBuilder settingsBuilder = (ProtoBuilder) AppSettings.DEFAULT_INSTANCE.newBuilderForType();
    switch (getAutoSaveOption().ordinal()) {
      case 0:
        settingsBuilder.a(AutoSave.AUTO_SAVE_ON);
        break;
      case 1:
        settingsBuilder.a(AutoSave.AUTO_SAVE_OFF);
        break;
      default:
        Preconditions.checkState(
          false, "Unrecognized auto save option");
        break;
    }
    switch (getCaptureRate().ordinal()) {
      case 0:
        settingsBuilder.a(CaptureRate.CAPTURE_RATE_LOW);
        break;
      case 1:
        settingsBuilder.a(CaptureRate.CAPTURE_RATE_MEDIUM);
        break;
      case 2:
        settingsBuilder.a(CaptureRate.CAPTURE_RATE_HIGH);
        break;
      default:
        Preconditions.checkState(
          false, "Unrecognized moment rate option");
        break;
    }
    switch (getSaveFormat().ordinal()) {
      case 0:
        settingsBuilder.a(SaveFormat.SAVE_FORMAT_VIDEO);
        break;
      case 1:
        settingsBuilder.a(SaveFormat.SAVE_FORMAT_ANIMATED_GIF);
        break;
      case 2:
        settingsBuilder.a(SaveFormat.SAVE_FORMAT_MOTION_PHOTO);
        break;
      default:
        Preconditions.checkState(
          false, "Unrecognized save format option");
        break;
    }
    switch (getAntibanding().ordinal()) {
      case 0:
        settingsBuilder.a(Antibanding2.ANTIBANDING_60HZ);
        break;
      case 1:
        settingsBuilder.a(Antibanding2.ANTIBANDING_50HZ);
        break;
      default:
        Preconditions.checkState(
          false, "Unrecognized anti-banding option");
        break;
    }
    switch (getHorizonCorrection().ordinal()) {
      case 0:
        settingsBuilder.a(HorizonCorrection.HORIZON_CORRECTION_OFF);
        break;
      case 1:
        settingsBuilder.a(HorizonCorrection.HORIZON_CORRECTION_ON);
        break;
      default:
        Preconditions.checkState(
          false, "Unrecognized stabilization type option");
        break;
    }
    switch (getVideoQuality().ordinal()) {
      case 0:
        settingsBuilder.a(VideoQuality.VIDEO_QUALITY_HIGH);
        break;
      case 1:
        settingsBuilder.a(VideoQuality.VIDEO_QUALITY_NORMAL);
        break;
      default:
        Preconditions.checkState(
          false, "Unrecognized export quality option");
        break;
    }
    switch (getMultipairing().ordinal()) {
      case 0:
        settingsBuilder.a(Multipairing.MULTIPAIRING_OFF);
        break;
      case 1:
        settingsBuilder.a(Multipairing.MULTIPAIRING_ON);
        break;
    }
    switch (getTimelapse().ordinal()) {
      case 0:
        settingsBuilder.a(TimelapseMode.TIMELAPSE_OFF);
        break;
      case 1:
        settingsBuilder.a(TimelapseMode.TIMELAPSE_ON);
        break;
    }
    return settingsBuilder;
  }
}
