/*
 * Drives the home screen's save-to-gallery flows under Robolectric and checks the results in
 * external storage, MediaStore, notifications and snackbars. Each test grants the storage write
 * permission, stores one or two moments with HomeWithMoments.store, opens home and clicks through
 * a card or the speed dial, then lets queued work run with HomeWithMoments.settle before
 * asserting. Results are read back from the public DCIM folder and through galleryPath, which
 * returns the file path held in a given row of a MediaStore table. saveCard and confirmSaveAll
 * hold the click sequences that tests share, and notifications gives the manager whose
 * notification 1 is the save-all progress.
 */
package com.google.android.apps.cerebra.links.moment.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import host.Gallery;
import host.HomeWithMoments;
import host.SettingsScreen;
import com.google.android.libraries.material.speeddial.FloatingSpeedDialView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.SnackbarWrapper;

/** Moments saved to the phone's gallery: a file in DCIM with its MediaStore row. */
@RunWith(RobolectricTestRunner.class)
public class SaveToGalleryTest {
  /**
   * The Robolectric application, used by every test for permissions, the content resolver, strings
   * and the queue of started activities.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void cardButtonSavesTheMoment() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    HomeWithMoments.store(1L, 0);
    HomeActivity home = Gallery.openHome(1);
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    View card = Gallery.card(list, 0);
    // A tap shows the card's actions; its save button saves the moment.
    card.findViewById(R.id.moment_item_description).performClick();
    HomeWithMoments.settle(1);
    card.findViewById(2131623957).performClick();
    HomeWithMoments.settle(5);

    // DCIM must hold exactly one file after a single save, so any extra copy fails the count.
    File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
    assertEquals(1, saved.length);
    // Named and dated by its capture time: 1700000000001 ms (2023-11-14 22:13:20.001 UTC), the time store gives session 1.
    String taken = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(1700000000001L));
    // SimpleDateFormat formats in the JVM's default zone. The name must be MVIMG_GC_, then the
    // capture time as yyyyMMdd_HHmmss, an underscore, one or more digits and .jpg, and the file
    // must be non-empty.
    assertTrue(saved[0].getName().matches("MVIMG_GC_" + taken + "_\\d+\\.jpg") && saved[0].length() > 0);
    // The file on disk and row 0 of the images table must name the same path, which ties the file
    // to its MediaStore row.
    assertEquals(saved[0].getPath(), galleryPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0));
    try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        new String[] {"datetaken", "date_added", "date_modified"}, null, null, null)) {
      assertTrue(row.moveToFirst());
      // datetaken is in milliseconds, so it equals the capture time unchanged.
      assertEquals(1700000000001L, row.getLong(0));
      // date_added and date_modified are in seconds: 1700000000001 / 1000 truncates to 1700000000.
      assertEquals(1700000000L, row.getLong(1));
      assertEquals(1700000000L, row.getLong(2));
    }
    // A motion photo: the still (JPEG) carrying the video's place in its XMP.
    byte[] photo = Files.readAllBytes(saved[0].toPath());
    // Masking with 0xff turns the signed bytes into 0 to 255, so they can be compared against the
    // JPEG start marker FF D8. Decoding as ISO-8859-1 maps each byte to one char, so the XMP text
    // can be searched inside binary data.
    assertTrue((photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8
        && new String(photo, StandardCharsets.ISO_8859_1).contains("MicroVideoOffset"));
    // The saved snackbar's action views the photo in the gallery app.
    View snackbar = home.momentsViewFragment.activeSnackbar.snackbar.getView();
    assertEquals(home.getString(2131820868),
        ((TextView) snackbar.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    // Robolectric records a started activity instead of launching it, and getNextStartedActivity
    // takes it from that queue.
    snackbar.findViewById(android.support.design.R.id.snackbar_action).performClick();
    Intent view = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // The viewed URI must be the images table URI followed by /1, the id of the single row written
    // above.
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", view.getData().toString());
  }

  @Test
  public void failedSaveShowsItsErrorSnackbar() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    HomeWithMoments.store(1L, 0);
    HomeActivity home = Gallery.openHome(1);
    // The gallery folder can't be written: a plain file stands where DCIM would be.
    File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    // delete only removes DCIM when it is empty, and createNewFile then leaves a regular file at
    // that path. Both must return true for the setup to hold.
    assertTrue(dcim.delete() && dcim.createNewFile());
    View card = Gallery.card((RecyclerView) home.findViewById(R.id.moments_recycler_view), 0);
    card.findViewById(R.id.moment_item_description).performClick();
    HomeWithMoments.settle(1);
    card.findViewById(2131623957).performClick();
    HomeWithMoments.settle(1);
    // Settles up to ten more times, leaving early once pendingExportRequest is null. The asserts
    // run even if ten passes are not enough.
    for (int i = 0; i < 10 && home.momentsViewFragment.pendingExportRequest != null; i++) {
      HomeWithMoments.settle(1);
    }
    // The failure's snackbar stays up (a long snackbar) in place of the saving one.
    SnackbarWrapper error = home.momentsViewFragment.activeSnackbar;
    // isShownOrQueued also counts a snackbar that is still waiting in the queue.
    assertTrue(error != null && error.snackbar.isShownOrQueued());
    assertEquals(home.getString(2131820972), ((TextView) error.snackbar.getView()
        .findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
  }

  @Test
  public void exportFormatSettingPicksGifOrVideo() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    HomeWithMoments.store(1L, 0);
    HomeWithMoments.store(2L, 0);
    HomeActivity home = Gallery.openHome(2);
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // Settings' save format row: GIF (its second choice), then video (its third).
    saveCard(home, Gallery.card(list, 0), 1);
    saveCard(home, Gallery.card(list, 0), 2);

    // Each table is read at row 0: the GIF is looked up in the images table and the video in the
    // video table.
    String gif = galleryPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0);
    String video = galleryPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 0);
    // new String(bytes, 0, 6, ...) needs at least six bytes or it throws. The GIF8 prefix matches
    // both the GIF87a and GIF89a headers.
    assertTrue(gif.endsWith(".gif") && new String(Files.readAllBytes(new File(gif).toPath()), 0, 6,
        StandardCharsets.ISO_8859_1).startsWith("GIF8"));
    assertTrue(video.endsWith(".mp4") && new File(video).length() > 0);
  }

  /** Picks the save format in home's settings, back to home, then saves the card's moment with the card's save button. */
  private void saveCard(HomeActivity home, View card, int choice) {
    // Robolectric only records the activity this click would start, so the test builds
    // SettingsActivity itself from the intent SettingsScreen.next returns.
    home.findViewById(R.id.action_settings).performClick();
    SettingsActivity settings =
        Robolectric.buildActivity(SettingsActivity.class, SettingsScreen.next(SettingsActivity.class)).setup().get();
    // The format row is found by its preference key. The second click passes null for the key and
    // uses choice as the position.
    SettingsScreen.click(SettingsScreen.shown(settings), app.getString(R.string.pref_key_save_format), 0);
    SettingsScreen.click(SettingsScreen.shown(settings), null, choice);
    // The settings screen is finished before the card is tapped again.
    settings.finish();
    HomeWithMoments.settle(1);
    card.findViewById(R.id.moment_item_description).performClick();
    HomeWithMoments.settle(1);
    card.findViewById(2131623957).performClick();
    HomeWithMoments.settle(5);
  }

  @Test
  public void saveAllSavesEveryMomentWithProgress() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    HomeWithMoments.store(1L, 0);
    HomeWithMoments.store(2L, 0);
    HomeActivity home = Gallery.openHome(2);
    confirmSaveAll(home);
    // The saves are under way: the notification counts them (first of two) and offers to cancel.
    Notification progress = shadowOf(notifications()).getNotification(1);
    // The expected text is the bakery message formatted with 1 and 2: the first of two moments.
    assertEquals(home.getString(R.string.notification_bakery_message, 1, 2),
        progress.extras.getString(Notification.EXTRA_TEXT));
    assertEquals(2, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
    // The single action is the cancel that the next test fires.
    assertEquals(1, progress.actions.length);
    HomeWithMoments.settle(8);

    File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
    assertEquals(2, saved.length);
    // A row at position 1 of the images table shows that both saves reached MediaStore, not only
    // the disk.
    assertTrue(galleryPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1) != null);
    // Once every save is done, the progress notification has been removed.
    assertEquals(null, shadowOf(notifications()).getNotification(1));
  }

  @Test
  public void cancellingSaveAllFromTheNotificationSavesNothingMore() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    HomeWithMoments.store(1L, 0);
    HomeWithMoments.store(2L, 0);
    HomeActivity home = Gallery.openHome(2);
    confirmSaveAll(home);
    PendingIntent cancel = shadowOf(notifications()).getNotification(1).actions[0].actionIntent;
    // Android hands the action's intent to the running service.
    home.momentsViewFragment.bakeryServiceClient.service.onStartCommand(shadowOf(cancel).getSavedIntent(), 0, 2);
    HomeWithMoments.settle(8);

    File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
    // listFiles returns null when DCIM does not exist as a directory, so both null and empty count
    // as nothing saved.
    assertTrue(saved == null || saved.length == 0);
    assertEquals(null, shadowOf(notifications()).getNotification(1));
  }

  /** Opens the speed dial, picks "save all" and confirms; returns once the save requests are handed to the bakery. */
  private void confirmSaveAll(HomeActivity home) {
    // The fab opens the speed dial, whose item at adapter position 0 is clicked as save all.
    home.momentsViewFragment.fab.performClick();
    HomeWithMoments.settle(1);
    RecyclerView speedDial = ((FloatingSpeedDialView) home.findViewById(2131624262)).recyclerView;
    speedDial.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Idling the main looper runs the click's queued work, so the confirm dialog exists before it
    // is read.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) home.momentsViewFragment.dialogFragment.getDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs main-looper tasks one at a time and returns as soon as notification 1 is posted, before
    // the saves finish, so callers can inspect the first progress update.
    while (shadowOf(notifications()).getNotification(1) == null) {
      shadowOf(Looper.getMainLooper()).runOneTask();
    }
  }

  private NotificationManager notifications() {
    return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Returns the _data path from the row at the given position of a MediaStore table, or null when
   * the table has fewer rows. The cursor is closed either way.
   */
  private String galleryPath(android.net.Uri table, int row) {
    try (Cursor cursor = app.getContentResolver().query(table, new String[] {"_data"}, null, null, null)) {
      return cursor.moveToPosition(row) ? cursor.getString(0) : null;
    }
  }
}
