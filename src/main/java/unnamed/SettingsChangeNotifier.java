/*
 * Delivers one setting change, a key and its new string value, to each listener registered on the
 * store. It is posted to the main handler, and run checks that it is on the main thread before it
 * iterates.
 */
package unnamed;

import java.util.List;

final class SettingsChangeNotifier implements Runnable {
  private final SettingsStore settings;
  private final String key;
  private final String value;

  public SettingsChangeNotifier(
      SettingsStore settings, String key, String value) {
    this.settings = settings;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void run() {
    SettingsStore settings = this.settings;
    SettingsStore.checkMainThread();
    for (SettingsListener listener : (List<SettingsListener>) settings.listeners) {
      listener.onSettingChanged(this.key, this.value);
    }
  }
}
