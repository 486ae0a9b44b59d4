/*
 * Walks from the main settings list to the About fragment and then to the licence menu. shown lets
 * pending fragment work run and click taps a row by its preference key. Both helpers work on the
 * fragment in settings_fragment_container, read after the looper has idled.
 */
package com.google.android.apps.cerebra.links.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import host.Services;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings opens with the rows its flags leave; its About row shows the app's version and opens the licences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

  @Test
  public void settingsOpensAboutAndLicences() {
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    PreferenceFragment screen = shown(settings);
    assertNotNull(screen.findPreference(settings.getString(R.string.settings_entry_key_help)));
    assertNull(screen.findPreference(settings.getString(R.string.settings_entry_key_debug)));

    click(screen, settings.getString(R.string.settings_entry_key_about_raspberry));
    PreferenceFragment about = shown(settings);
    // The About row swaps AboutPreferenceFragment into the same container, read again through
    // shown.
    assertEquals(AboutPreferenceFragment.class, about.getClass());
    assertEquals("About", settings.delegate.getSupportActionBar().getTitle());
    assertEquals("1.0-SNAPSHOT", about.findPreference(settings.getString(R.string.pref_key_about_version)).getSummary());

    click(about, settings.getString(R.string.about_open_source_licenses_key));
    assertEquals(LicenseMenuActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity().getComponent().getClassName());
  }

  private static PreferenceFragment shown(SettingsActivity activity) {
    // Advances the main looper's clock by 1 s and runs everything due in that time, so a fragment
    // replaced by the last click is in the container when read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_fragment_container);
  }

  /** Clicks the row of the preference under key, as a tap on the list does. */
  private static void click(PreferenceFragment fragment, String key) {
    ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
    // Compares each adapter item by identity with the preference under key and clicks only the
    // first match, using the position as the id. A key with no row throws an AssertionError that
    // names it.
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (list.getAdapter().getItem(i) == fragment.findPreference(key)) {
        list.performItemClick(null, i, i);
        return;
      }
    }
    throw new AssertionError("No row " + key);
  }
}
