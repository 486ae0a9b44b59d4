package unnamed;

import android.content.SharedPreferences;

/** The local flag store: typed flag values in the app's preferences, each read with the caller's default. */
public class AppConfig {
  public final SharedPreferences preferences;

  public AppConfig(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /** Debug mode; SplashRouteTask shows the debug-mode dialog when it is on. */
  public boolean isEnabled() {
    return ((Boolean) read("debug_mode", Boolean.FALSE)).booleanValue();
  }

  /** The stored value under key, of the default's type, or the default when none is stored. */
  public Object read(String key, Object defaultValue) {
    if (defaultValue instanceof Boolean) {
      return preferences.getBoolean(key, (Boolean) defaultValue);
    } else if (defaultValue instanceof Integer) {
      return (int) preferences.getLong(key, (Integer) defaultValue);
    } else if (defaultValue instanceof Double) {
      // Double flags are stored narrowed to float, as PhenotypeRegistrar writes them.
      return (double) preferences.getFloat(key, ((Double) defaultValue).floatValue());
    }
    return preferences.getString(key, (String) defaultValue);
  }
}
