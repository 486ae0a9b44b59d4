/*
 * Drives FaceManagementActivity against a StandInCamera holding three people, ids 1, 2 and 3 with
 * scores 0.5, 0.4 and 0.9 and one-colour PNG thumbnails. The screen is reached through the
 * FamiliarFaceSettingsTest helpers. openFaceManagement enters through familiar-face settings,
 * joins the camera's Wi-Fi, turns the feature on, opens the manage row, waits for the adapter to
 * fill and enters select mode. select and confirm then click grid items and the dialog's positive
 * button. MainLooper.run advances the main looper between steps so that dialogs, snackbars and
 * camera requests take effect. Each test sets the camera field so the @After method can stop that
 * server.
 */
package com.google.android.apps.cerebra.links.faces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import host.MainLooper;
import host.SettingsScreen;
import host.camera.StandInCamera;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import unnamed.FaceSource;
import unnamed.RequestType2;

/** Face management opened from familiar-face settings: two people merged, one forgotten and brought back. */
@RunWith(RobolectricTestRunner.class)
public class FaceManagementActivityTest {

  private StandInCamera camera;

  @After
  public void stopCamera() {
    // Runs after every test and stops the server of the camera the test stored in the field.
    camera.server().stop();
  }

  @Test
  public void forgetsAFaceThenUndoes() throws Exception {
    camera = cameraWithPeople();
    FaceManagementActivity faces = openFaceManagement(camera);
    // One adapter item per person added in cameraWithPeople.
    assertEquals(3, faces.facesAdapter.getItemCount());

    select(faces, 0);
    faces.mergeButton.performClick(); // the button of R.id.merge asks to forget
    confirm();
    assertEquals(2, faces.facesAdapter.getItemCount());
    // Pressing the snackbar action before it times out undoes the forget: the item returns and no
    // FORGET_FAMILIAR_PEOPLE request reaches the camera.
    faces.actionModeHelper.snackbar.getView().findViewById(android.support.design.R.id.snackbar_action).performClick();
    MainLooper.run(6);
    assertEquals(3, faces.facesAdapter.getItemCount());
    assertFalse(camera.requestTypes().contains(RequestType2.FORGET_FAMILIAR_PEOPLE));

    faces.mergeButton.performClick();
    confirm();
    MainLooper.run(7); // the undo snackbar times out: the camera forgets the person
    // The camera now lists only ids 2 and 3, so the person forgotten was id 1.
    assertEquals(Arrays.asList(2L, 3L), camera.personIds());
    assertEquals(2, faces.facesAdapter.getItemCount());
  }

  @Test
  public void mergesTwoFaces() throws Exception {
    camera = cameraWithPeople();
    FaceManagementActivity faces = openFaceManagement(camera);
    select(faces, 1);
    // Of the two picked people, id 2 scores 0.4 and id 3 scores 0.9, so id 3 survives and the
    // camera is left with ids 1 and 3.
    select(faces, 2);
    faces.forgetButton.performClick(); // the button of R.id.forget asks to merge
    confirm();
    MainLooper.run(7);
    // The face with the best score keeps the other's faces.
    assertEquals(Arrays.asList(1L, 3L), camera.personIds());
    assertEquals(2, faces.facesAdapter.getItemCount());
  }

  @Test
  public void tooltipTellsWhereAFaceCameFromOnce() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit()
        .putBoolean("enable_familiar_face_config", true).commit();
    camera = cameraWithPeople();
    // The first person's count is set to FaceSource.LENS's number; the tooltip title asserted
    // below is the lens one.
    camera.people.get(0).count = FaceSource.LENS.getNumber();
    FaceManagementActivity faces = openFaceManagement(camera);
    faces.onBackPressed(); // out of select mode: the source button shows
    MainLooper.run(1);
    View button = holder(faces, 0).actionButton;
    assertEquals(View.VISIBLE, button.getVisibility());
    button.performClick();
    Dialog tooltip = ShadowDialog.getLatestDialog();
    assertEquals(faces.getString(R.string.familiarity_tooltip_lens_title),
        ((TextView) tooltip.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    tooltip.dismiss();
    // A second click opens no new dialog, so the latest dialog is still the one already dismissed.
    button.performClick(); // shown once
    assertEquals(tooltip, ShadowDialog.getLatestDialog());
  }

  private static FaceViewHolder holder(FaceManagementActivity faces, int position) {
    RecyclerView grid = faces.recyclerView;
    // A fixed 1000 by 2000 measure and layout make the RecyclerView create its holders; without a
    // layout pass, findViewHolderForAdapterPosition has none to return.
    grid.measure(0, 0);
    grid.layout(0, 0, 1000, 2000);
    return (FaceViewHolder) grid.findViewHolderForAdapterPosition(position);
  }

  /**
   * The server is started before people are added; each person gets an id, a score and a
   * thumbnail.
   */
  private static StandInCamera cameraWithPeople() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    camera.server().start();
    camera.addPerson(1, 0.5f, png(Color.RED));
    camera.addPerson(2, 0.4f, png(Color.GREEN));
    camera.addPerson(3, 0.9f, png(Color.BLUE));
    return camera;
  }

  /** Familiar-face settings, turned on, then its manage row, with the phone on the camera's Wi-Fi for the avatars. */
  static FaceManagementActivity openFaceManagement(StandInCamera camera) throws Exception {
    FamiliarFaceSettingsActivity screen = FamiliarFaceSettingsTest.openFamiliarFaceSettings(camera);
    FamiliarFaceSettingsFragment settings = FamiliarFaceSettingsTest.joinCameraWifi(screen, camera);
    settings.enableSwitch.setChecked(true);
    MainLooper.run(2);
    screen.findViewById(R.id.faces_settings_reset_row).performClick();
    FaceManagementActivity faces = Robolectric.buildActivity(FaceManagementActivity.class,
        SettingsScreen.next(FaceManagementActivity.class)).setup().get();
    // The people and their avatars come over the camera's links on their own threads.
    for (int i = 0; i < 50 && (i < 10 || faces.facesAdapter.getItemCount() == 0); i++) {
      Thread.sleep(200);
      MainLooper.run(1);
    }
    // Select mode is what makes item clicks in select pick faces and makes the action buttons
    // available.
    shadowOf(faces).clickMenuItem(R.id.action_select);
    return faces;
  }

  private static void select(FaceManagementActivity faces, int position) {
    holder(faces, position).itemView.performClick();
  }

  private static void confirm() {
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the main looper once so the positive button's handler and anything it posts take
    // effect.
    MainLooper.run(1);
  }

  /** A small one-colour PNG, as the camera keeps a person's thumbnail. */
  public static byte[] png(int color) {
    // A 16 by 16 ARGB bitmap filled with one colour; PNG is lossless, so the quality argument of
    // 100 has no effect on the bytes.
    Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }
}
