/*
 * Walks from Settings into email updates. NewsletterServer's url goes into the links.email.url
 * property, an account is added, and clicking the feedback-keyed row must start
 * EmailSettingsActivity, which the test then builds from that intent. Turning the switch on opens
 * an account chooser whose result the test supplies. The finish helper waits for the fragment's
 * registerTask to clear before the status text and the server's signUps are checked. The server is
 * then told to refuse, the switch is clicked again, and the dialog, the still-checked switch and
 * the stored address are checked. The property and server are cleaned up only when every assertion
 * before them passes.
 */
package com.google.android.apps.cerebra.links.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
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
import host.email.NewsletterServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** From Settings, turning email updates on signs the picked account up at the form; a refused opt-out shows its dialog and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class EmailSettingsActivityTest {

  @Test
  public void signUpThenRefusedOptOut() throws Exception {
    NewsletterServer server = new NewsletterServer();
    // The property is set before any activity is built, so the screens created later see the
    // server's url.
    System.setProperty("links.email.url", server.url());
    AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
    // The account type matches the getAccountsByType lookup used when answering the chooser.
    shadowOf(accounts).addAccount(new Account("ada@example.com", "com.google"));
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // Running the posted work lets the settings fragment build its list before the row is looked
    // up.
    shadowOf(Looper.getMainLooper()).idle();
    PreferenceFragment rows = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment_container);
    ListView list = (ListView) rows.getView().findViewById(android.R.id.list);
    Preference row = rows.findPreference(settings.getString(R.string.settings_entry_key_feedback));
    // The adapter item is compared with the preference by identity, and its position is what
    // performItemClick needs, because the row has no view of its own to click.
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (list.getAdapter().getItem(i) == row) {
        list.performItemClick(null, i, i);
      }
    }
    // getNextStartedActivity takes the recorded intent off the queue; building the next activity
    // from it passes on whatever extras the settings row put in.
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(EmailSettingsActivity.class.getName(), next.getComponent().getClassName());
    EmailSettingsActivity activity = Robolectric.buildActivity(EmailSettingsActivity.class, next).setup().get();
    EmailSettingsFragment screen = (EmailSettingsFragment) activity.getFragmentManager().findFragmentById(R.id.fragment);

    screen.switchView.performClick();
    // The chooser intent is answered with RESULT_OK and KEY_ACCOUNT_NAME, the same shape an
    // account picker returns.
    Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
    Account picked = accounts.getAccountsByType("com.google")[0];
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
        new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, picked.name));
    // The registration posts in the background; without waiting, the status text and the server's
    // records could still be empty.
    finish(screen);
    TextView status = (TextView) activity.findViewById(R.id.status_text);
    assertEquals(activity.getString(R.string.email_settings_success, "ada@example.com"), status.getText().toString());
    assertEquals(Boolean.TRUE, server.signUps.get("ada@example.com"));

    // After refuse, the next opt-out for this address fails, so the switch should stay checked and
    // the stored address should not change.
    server.refuse("ada@example.com");
    screen.switchView.performClick();
    finish(screen);
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertTrue(screen.switchView.isChecked());
    assertEquals("ada@example.com", screen.registrationModel.loadEmailAddress());
    server.stop();
    System.clearProperty("links.email.url");
  }

  /** Lets the registration's background post end and its callbacks run on the main thread. */
  private static void finish(EmailSettingsFragment screen) throws InterruptedException {
    // Polls at most 500 times, sleeping 10 ms and then running the main looper each time, which is
    // about 5 s of real time; if registerTask is still set afterwards, the assertion fails.
    for (int i = 0; i < 500 && screen.registerTask != null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertFalse(screen.registerTask != null);
  }
}
