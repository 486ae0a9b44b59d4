package com.google.android.apps.cerebra.links.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.MediaStore;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.CameraMomentsHomeTest;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import host.HomeWithMoments;
import host.MainLooper;
import host.SettingsScreen;
import host.camera.StandInCamera;
import host.media.LegacyMediaStore;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** Auto-save turned on in settings while home is open: the camera's new best moment is transferred and saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class AutoSaveServiceTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private final StandInCamera camera = StandInCamera.install("Stand-in");

  @Test(timeout = 180000)
  public void newBestMomentIsSavedToTheGallery() throws Exception {
    HomeWithMoments.flag("enable_fastlane", true);
    HomeWithMoments.flag("enable_background_notifications", true);
    // A phone with room (4 GiB free), the storage permission, a media store, and charging.
    ShadowStatFs.registerStats(app.getDataDir(), 1 << 20, 1 << 20, 1 << 20);
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
    // The camera holds a new moment (its list marks it best), described frame by frame.
    camera.server().start();
    camera.addMoment(1700000000000L, 1, 3000L, new byte[4096], CameraMomentsHomeTest.described(10), new byte[0]);
    // The capturing notification service lives while the screens bind it, as on a phone.
    System.setProperty("robolectric.bindRealServices", "true");
    HomeActivity home = HomeWithMoments.launch(camera);

    home.findViewById(R.id.action_settings).performClick();
    SettingsActivity settings =
        Robolectric.buildActivity(SettingsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    MainLooper.run(5);
    SettingsScreen.click(SettingsScreen.shown(settings), settings.getString(R.string.pref_key_auto_save), 0);
    SettingsScreen.click(SettingsScreen.shown(settings), null, 0);
    MainLooper.run(1);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(1);
    // Turned on, the capturing notification service starts auto-save; Android creates it for the start.
    Intent start = shadowOf(app).getNextStartedService();
    while (!AutoSaveService.class.getName().equals(start.getComponent().getClassName())) {
      start = shadowOf(app).getNextStartedService();
    }
    Robolectric.buildService(AutoSaveService.class, start).create().startCommand(0, 1);
    MainLooper.run(2);

    camera.joinAccessPoint();
    Cursor row = null;
    for (int i = 0; i < 100 && row == null; i++) {
      Thread.sleep(100);
      MainLooper.run(1);
      row = savedRow();
    }
    assertNotNull(row);
    // A motion photo: its video part holds the 10 frames (the stand-in renderer's type box and 8 bytes a frame).
    byte[] saved = Files.readAllBytes(new File(row.getString(row.getColumnIndex(MediaStore.MediaColumns.DATA))).toPath());
    assertTrue(new String(saved, StandardCharsets.ISO_8859_1).contains("MicroVideoOffset=\"" + (28 + 8 * 10) + "\""));
    assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification("AUTO_SAVE_FINISHED", 5));
  }

  @After
  public void stopBindingRealServices() {
    System.clearProperty("robolectric.bindRealServices");
  }

  /** The first row the media store holds, as images or video; null when there is none. */
  private Cursor savedRow() {
    for (Uri table : new Uri[] {MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
      Cursor row = app.getContentResolver().query(ContentUris.withAppendedId(table, 1), null, null, null, null);
      if (row != null && row.moveToFirst()) {
        return row;
      }
      row.close();
    }
    return null;
  }
}
