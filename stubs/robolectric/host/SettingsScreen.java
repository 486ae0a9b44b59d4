// Host side of the settings tests: the stand-in camera paired through the app, home from the launcher, then its settings.
package host;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import host.camera.StandInCamera;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class SettingsScreen {
  private SettingsScreen() {}

  /** Pairs the camera through the app, opens home from the launcher, then the settings of its app bar. */
  public static SettingsActivity open(StandInCamera camera) {
    HomeActivity home = HomeWithMoments.launch(camera);
    home.findViewById(R.id.action_settings).performClick();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next(SettingsActivity.class)).setup().get();
    MainLooper.run(5);
    return settings;
  }

  /** The settings page on screen. */
  public static PreferenceFragment shown(SettingsActivity settings) {
    MainLooper.run(1);
    return (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment_container);
  }

  /** Taps the row of the preference under key, or the row at index when key is null. */
  public static void click(PreferenceFragment fragment, String key, int index) {
    ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (key == null ? i == index : list.getAdapter().getItem(i) == fragment.findPreference(key)) {
        list.performItemClick(null, i, i);
        return;
      }
    }
    throw new AssertionError("No row " + key);
  }

  /** The next start of {@code activity} (others started before it are passed over). */
  public static Intent next(Class<?> activity) {
    Intent next;
    do {
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    } while (next != null && !activity.getName().equals(next.getComponent().getClassName()));
    assertNotNull(next);
    return next;
  }
}
