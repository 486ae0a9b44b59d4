// Listener SettingsStore runs (on the main thread, through SettingsChangeNotifier) after a setting changes.
package unnamed;

public interface SettingsListener {
  void onSettingChanged(String key, String value);
}
