/*
 * Drives FamiliarFaceSettingsActivity. openFamiliarFaceSettings registers storage stats and
 * feature flags, pairs the camera through SettingsScreen.open, clicks the familiar-face row and
 * builds the activity from the intent started for result. joinCameraWifi then asks for the paired
 * camera and joins its access point. The toggle test reads COMPLIANCE_POLICY_UPDATE requests and
 * settingsManager. The import tests run a PhotosServer through links.photos.url, add an account
 * with an auth token, answer the account chooser and poll importFuture. The helpers are
 * package-visible so FaceManagementActivityTest can reuse them, and the import tests clean up
 * servers and the property in finally blocks.
 */
package com.google.android.apps.cerebra.links.faces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import host.MainLooper;
import host.SettingsScreen;
import host.Services;
import host.camera.StandInCamera;
import host.photos.PhotosServer;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.FlagResponse;
import unnamed.RequestType2;
import unnamed.TrackingStats;

/** Familiar faces from home's settings with the stand-in camera paired: turned on and off on the camera. */
@RunWith(RobolectricTestRunner.class)
public class FamiliarFaceSettingsTest {


  @Test
  public void turnsFamiliarFacesOnAndOff() {
    StandInCamera camera = StandInCamera.install("Stand-in");
    FamiliarFaceSettingsActivity screen = openFamiliarFaceSettings(camera);
    FamiliarFaceSettingsFragment settings = (FamiliarFaceSettingsFragment) screen.getFragmentManager().findFragmentById(R.id.fragment_container);
    // An enabled switch shows that the screen finished loading before it is toggled.
    assertTrue(settings.enableSwitch.isEnabled());

    settings.enableSwitch.setChecked(true);
    MainLooper.run(2);
    // lastRequest returns the latest request of that type, so this reads the policy sent for the
    // switch turning on.
    assertTrue(((FlagResponse) camera.lastRequest(RequestType2.COMPLIANCE_POLICY_UPDATE)).enabled);
    assertEquals(unnamed.ExportFormatOption.ON, settings.settingsManager.getFamiliarFacesSetting());

    settings.enableSwitch.setChecked(false);
    // Turning the switch off shows a confirmation dialog first, and the positive button lets the
    // change go through.
    AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    MainLooper.run(2);
    assertEquals(false, ((FlagResponse) camera.lastRequest(RequestType2.COMPLIANCE_POLICY_UPDATE)).enabled);
    // Turned off, the camera's familiar people are reset and the setting is stored off.
    assertTrue(camera.requestTypes().contains(RequestType2.RESET_FAMILIAR_PEOPLE_LIST));
    assertEquals(unnamed.ExportFormatOption.OFF, settings.settingsManager.getFamiliarFacesSetting());
  }

  @Test
  public void importsFacesFromPhotosToTheCamera() throws Exception {
    PhotosServer photos = new PhotosServer().start();
    StandInCamera camera = StandInCamera.install("Stand-in");
    camera.server().start();
    try {
      // The account's people in the photos service: two photos of Ana, one of Ben.
      photos.token = "token-1";
      // Three faces across two names, so three entries are expected at the camera.
      photos.addFace("Ana", photo(Color.RED), 20, 10, 40, 40);
      photos.addFace("Ana", photo(Color.MAGENTA), 0, 0, 50, 60);
      photos.addFace("Ben", photo(Color.BLUE), 30, 20, 30, 30);
      System.setProperty("links.photos.url", photos.url());
      Account account = new Account("ana@example.com", "com.google");
      shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
      AccountManager.get(RuntimeEnvironment.getApplication()).setAuthToken(account, "oauth2: https://www.googleapis.com/auth/photos.firstparty.googlephotos.clusters", "token-1");

      FamiliarFaceSettingsActivity screen = openFamiliarFaceSettings(camera);
      FamiliarFaceSettingsFragment settings = joinCameraWifi(screen, camera);
      // The import row starts an account chooser for result, which the next step answers with the
      // account's name.
      screen.findViewById(R.id.faces_settings_import_row).performClick();
      // The user picks the account.
      shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
          new Intent().putExtra("authAccount", account.name));
      // Polls up to 100 rounds of 100 ms sleep plus one looper step, about 10 s; get then rethrows
      // any import failure as an ExecutionException, or blocks if the import is still running.
      for (int i = 0; i < 100 && !settings.importFuture.isDone(); i++) {
        Thread.sleep(100);
        MainLooper.run(1);
      }
      settings.importFuture.get();
      // The camera got each face cut from its photo.
      assertEquals(1, camera.importedFaces.size());
      List<TrackingStats> faces = camera.importedFaces.get(0).entries;
      assertEquals(3, faces.size());
      for (TrackingStats face : faces) {
        assertFalse(face.thumbnailData.isEmpty());
        assertEquals(180, face.count); // the height of the photo the image host cut
      }
    } finally {
      camera.server().stop();
      photos.stop();
      System.clearProperty("links.photos.url");
    }
  }

  @Test
  public void importWithoutPeopleSaysSo() throws Exception {
    PhotosServer photos = new PhotosServer().start();
    // This camera's server is never started, and the photos server has no faces added.
    StandInCamera camera = StandInCamera.install("Stand-in");
    try {
      photos.token = "token-1";
      System.setProperty("links.photos.url", photos.url());
      Account account = new Account("ana@example.com", "com.google");
      shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
      AccountManager.get(RuntimeEnvironment.getApplication()).setAuthToken(
          account, "oauth2: https://www.googleapis.com/auth/photos.firstparty.googlephotos.clusters", "token-1");
      FamiliarFaceSettingsActivity screen = openFamiliarFaceSettings(camera);
      FamiliarFaceSettingsFragment settings = (FamiliarFaceSettingsFragment) screen.getFragmentManager().findFragmentById(R.id.fragment_container);
      screen.findViewById(R.id.faces_settings_import_row).performClick();
      shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
          new Intent().putExtra("authAccount", account.name));
      // Unlike the test above, no get follows this loop, so the outcome is read from the dialog
      // and the account manager instead of the future.
      for (int i = 0; i < 100 && !settings.importFuture.isDone(); i++) {
        Thread.sleep(100);
        MainLooper.run(1);
      }
      // The account has no people: nothing is sent and the screen says why; the account is let go.
      assertTrue(camera.importedFaces.isEmpty());
      assertEquals(screen.getString(R.string.face_import_error_code3_title),
          shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
      // A null account name shows that the chosen account was cleared after the failed import.
      assertNull(settings.familiarFaceAccountManager.getAccountName());
    } finally {
      photos.stop();
      System.clearProperty("links.photos.url");
    }
  }

  /** The camera's Wi-Fi comes up (as home asks for it to fetch new moments) and the phone joins it. */
  static FamiliarFaceSettingsFragment joinCameraWifi(FamiliarFaceSettingsActivity screen, StandInCamera camera) {
    FamiliarFaceSettingsFragment settings = (FamiliarFaceSettingsFragment) screen.getFragmentManager().findFragmentById(R.id.fragment_container);
    // The camera is requested first, the looper runs, and only then is its access point joined,
    // with three more looper steps for the join to settle.
    settings.cameraServiceClient.getPairedCamera(camera.address);
    MainLooper.run(2);
    camera.joinAccessPoint();
    MainLooper.run(3);
    return settings;
  }

  static byte[] photo(int color) {
    // A 100 by 80 one-colour PNG used as a photo source for the faces.
    Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  /** Pairs the camera as setup does, then goes from the launcher to home, settings and the familiar-face row. */
  static FamiliarFaceSettingsActivity openFamiliarFaceSettings(StandInCamera camera) {
    Application app = RuntimeEnvironment.getApplication();
    // The phone has room for what it fetches from the camera.
    ShadowStatFs.registerStats(app.getDataDir(), 1000000, 500000, 500000);
    // Flags are committed before the screens open so their first read already sees them.
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("familiar_face_import_enabled", true)
        .putBoolean("enable_manage_faces", true).putBoolean("enable_select_mode", true).commit();
    SettingsActivity settings = SettingsScreen.open(camera);
    // The import service is made bindable before the row is clicked and the screen starts.
    Services.bindable(FamiliarFaceImportService.class);
    SettingsScreen.click(SettingsScreen.shown(settings), settings.getString(R.string.settings_entry_key_familiar_face), 0);
    // Building from the for-result intent passes whatever extras the settings row attached.
    FamiliarFaceSettingsActivity faces = Robolectric.buildActivity(FamiliarFaceSettingsActivity.class,
        shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
    MainLooper.run(2);
    return faces;
  }
}
