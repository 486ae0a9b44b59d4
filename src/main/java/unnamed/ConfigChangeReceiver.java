// Screen's receiver of configuration and screen on/off broadcasts.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.wear.links.viewer.Screen;

/**
 * Tells the screen's native counterpart when the display turns on or off, and re-reads the
 * rotation settings when the configuration changes.
 */
public final class ConfigChangeReceiver extends BroadcastReceiver {
  private final Screen screen;

  public ConfigChangeReceiver(Screen screen) {
    this.screen = screen;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if ("android.intent.action.SCREEN_ON".equals(action)) {
      screen.updateVisibility(true);
    } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
      screen.updateVisibility(false);
    } else if ("android.intent.action.CONFIGURATION_CHANGED".equals(action)) {
      screen.readRotationSettings();
    }
  }
}
