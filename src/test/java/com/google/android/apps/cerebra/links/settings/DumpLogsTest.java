/*
 * Points external storage at the parent of the public Documents folder and clears the
 * FileProvider's static cache. It then turns on enable_dump_logs and opens settings with its
 * services bindable. It taps the dump-logs row as the list would, follows the started chooser to
 * its inner ACTION_SEND intent and checks the URI's authority and path and the written file's
 * text.
 */
package com.google.android.apps.cerebra.links.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.Services;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Dump logs (its flag on) writes the app's log buffer to a file and offers it to share. */
@RunWith(RobolectricTestRunner.class)
public class DumpLogsTest {

  @Test
  public void dumpLogsSharesTheLogFile() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // As on a phone, the public folders (Documents) lie inside external storage (the FileProvider's external-path).
    ShadowEnvironment.setExternalStorageDirectory(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
    // The FileProvider keeps the folders it resolved in an earlier test of this run: it resolves this test's.
    org.robolectric.util.ReflectionHelpers.setStaticField(
        android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
    // Written with commit before settings is built, so the flag is already set when the rows are
    // made.
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_dump_logs", true).commit();
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // idle() runs every task queued on the main looper, so the settings fragment is in its
    // container before it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    PreferenceFragment rows = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment_container);
    ListView list = (ListView) rows.getView().findViewById(android.R.id.list);
    Preference row = rows.findPreference(settings.getString(R.string.settings_entry_key_dump_logs));
    // Matches adapter items by identity and does not stop at a match; performItemClick(null, i, i)
    // passes the position as the id too.
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (list.getAdapter().getItem(i) == row) {
        list.performItemClick(null, i, i);
      }
    }

    Intent chooser = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The read grant lets the app the user picks open the content URI.
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    Uri log = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals(app.getString(R.string.labs_feedback_file_provider_authority), log.getAuthority());
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "links_log_buffer.txt");
    // Checked on the URI path, since the file's absolute path depends on where Robolectric puts
    // its folders.
    assertTrue(log.getPath().endsWith("/Documents/links_log_buffer.txt"));
    assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("links."));
  }
}
