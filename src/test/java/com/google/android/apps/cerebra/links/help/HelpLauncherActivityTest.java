/*
 * Builds SettingsActivity under Robolectric with three services made bindable, finds the help row
 * in its preference list by identity and clicks it there, then replays the intent Settings
 * recorded into a new HelpLauncherActivity. The main looper is drained after Settings setup and
 * again after the dismiss, so posted work has run before each check.
 */
package com.google.android.apps.cerebra.links.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.Services;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help from Settings asks Play services to vouch for the app; refused, it says so and closes when the note is dismissed. */
@RunWith(RobolectricTestRunner.class)
public class HelpLauncherActivityTest {

  @Test
  public void refusedCheckShowsNoteThenCloses() {
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // Runs posted main-thread work so the preference fragment has its view and list before they
    // are looked up.
    shadowOf(Looper.getMainLooper()).idle();
    PreferenceFragment rows = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment_container);
    ListView list = (ListView) rows.getView().findViewById(android.R.id.list);
    Preference row = rows.findPreference(settings.getString(R.string.settings_entry_key_help));
    // Clicks through the list's adapter position, as a tap would, rather than calling the
    // preference; if the row is not found no click happens and the next started activity is null.
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (list.getAdapter().getItem(i) == row) {
        list.performItemClick(null, i, i);
      }
    }
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(HelpLauncherActivity.class.getName(), next.getComponent().getClassName());

    // The recorded intent goes into the new activity so it starts from what Settings sent.
    HelpLauncherActivity activity = Robolectric.buildActivity(HelpLauncherActivity.class, next).setup().get();
    Dialog note = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.gms_unavailable_message),
        ((TextView) note.findViewById(android.R.id.message)).getText().toString());
    // Still open while the note is up, so finishing is tied to the dismiss and not to showing the
    // note.
    assertFalse(activity.isFinishing());
    note.dismiss();
    // Work the dismiss posts runs here, before the finishing check reads it.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }
}
