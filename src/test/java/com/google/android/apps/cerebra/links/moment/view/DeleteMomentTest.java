package com.google.android.apps.cerebra.links.moment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.trash.TrashActivityTest;
import com.google.android.apps.cerebra.links.trash.TrashFragment;
import com.google.android.libraries.material.speeddial.FloatingSpeedDialView;
import host.HomeWithMoments;
import host.MainLooper;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import java.lang.reflect.Field;
import java.util.List;
import android.content.BroadcastReceiver;
import android.support.v4.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.HashSet;
import unnamed.MomentId;
import unnamed.HatsRequest;
import unnamed.RequestType2;
import unnamed.SurveyManager;
import unnamed.SurveyUtils;

/** Deleting moments from home: one card with undo, and all of them; the camera is told once the delete is final. */
@RunWith(RobolectricTestRunner.class)
public class DeleteMomentTest {

  @Test
  public void deleteMomentThenUndo() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    HomeWithMoments.store(7L, 0);
    HomeActivity home = HomeWithMoments.launch(camera);
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // A thumbnail in the list means the stored moment's card is shown.
    assertNotNull(list.findViewById(R.id.moment_thumbnail));

    list.findViewById(R.id.moment_action_delete).performClick();
    HomeWithMoments.settle();
    // The thumbnail is gone right after the delete, before any request goes to the camera.
    assertNull(list.findViewById(R.id.moment_thumbnail));
    View undo = home.momentsViewFragment.activeSnackbar.snackbar.getView()
        .findViewById(android.support.design.R.id.snackbar_action);
    undo.performClick();
    HomeWithMoments.settle();
    assertNotNull(list.findViewById(R.id.moment_thumbnail));
    // Undoing while the snackbar is up means no delete request reached the camera.
    assertFalse(camera.requestTypes().contains(RequestType2.DELETE_MOMENTS));

    // Deleted again, and the snackbar runs out: the delete is final, the cache lets the moment go, the camera deletes it.
    list.findViewById(R.id.moment_action_delete).performClick();
    MainLooper.run(8);
    HomeWithMoments.settle();
    assertNull(list.findViewById(R.id.moment_thumbnail));
    assertTrue(camera.requestTypes().contains(RequestType2.DELETE_MOMENTS));
    // The camera records the moment stored with store(7L, 0) under the key "7/0".
    assertTrue(camera.deleted.contains("7/0"));
    // Once the delete is final, the cache holds no moment ids.
    assertTrue(HomeWithMoments.cache().getMomentIds().isEmpty());
  }

  @Test
  public void deleteAllMovesThemToTheTrash() throws Exception {
    HomeWithMoments.flag("enable_moment_actions", true);
    HomeWithMoments.flag("enable_trash_comms", true);
    StandInCamera camera = StandInCamera.install("Stand-in");
    camera.server().start();
    // Adds three moments of types 1 to 3, with timestamps one millisecond apart, 3000 ms long and
    // empty byte arrays for their data.
    for (int type = 1; type <= 3; type++) {
      camera.addMoment(1700000000000L + type, type, 3000L, new byte[0], new byte[0], new byte[0]);
    }
    // Registers 1 << 20 = 1048576 total, free and available blocks for the app's data dir, so
    // StatFs on that path reports every block free.
    ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getDataDir(), 1 << 20, 1 << 20, 1 << 20);
    HomeActivity home = HomeWithMoments.launch(camera);
    camera.joinAccessPoint();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // Allows up to 30 settles for the three cards to arrive from the camera, and the assert below
    // fails if they do not.
    for (int i = 0; i < 30 && cards(list) < 3; i++) {
      HomeWithMoments.settle(1);
    }
    assertEquals(3, cards(list));

    home.findViewById(R.id.moments_fab).performClick();
    HomeWithMoments.settle();
    RecyclerView speedDial = ((FloatingSpeedDialView) home.findViewById(R.id.moments_speed_dial)).recyclerView;
    // A RecyclerView has no child views until it is measured and laid out, so getChildAt(1), the
    // second speed dial item, exists only after these two calls.
    speedDial.measure(0, 0);
    speedDial.layout(0, 0, 100, 1000);
    speedDial.getChildAt(1).performClick();
    HomeWithMoments.settle();
    // getLatestDialog returns the dialog shown last, here the confirm for delete all.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    HomeWithMoments.settle();
    // The cards leave the list as soon as the delete is confirmed.
    assertEquals(0, cards(list));

    // The snackbar runs out: all go to the camera's trash, and settings, Trash shows the three there.
    MainLooper.run(8);
    HomeWithMoments.settle();
    assertEquals(new HashSet<>(Arrays.asList("0/1", "0/2", "0/3")), camera.trash);
    TrashFragment trash = TrashActivityTest.openTrash(home);
    RecyclerView grid = TrashActivityTest.grid(trash);
    // The trash grid can fill after the screen opens, so up to 30 settles are allowed.
    for (int i = 0; i < 30 && grid.getAdapter().getItemCount() < 3; i++) {
      HomeWithMoments.settle(1);
    }
    assertEquals(3, grid.getAdapter().getItemCount());
    assertNull(TrashActivityTest.emptyMessage(trash));
    assertEquals(0, cards(list));
  }

  @Test
  public void deletingACardShowsTheSurvey() throws Exception {
    HomeWithMoments.flag("hats_enable", true);
    // A site id and a hit rate of 1.0 are written with commit, which writes synchronously, so the
    // values are in place before home is launched.
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit()
        .putString("hats_site_id", "site-7").putFloat("hats_hit_rate", 1.0f).commit();
    // One process, one home: the receivers and survey requests that earlier tests' screens left behind go.
    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
    Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
    receivers.setAccessible(true);
    // The receiver keys are copied into a new list first, because unregisterReceiver removes
    // entries from the same map and iterating that map directly would fail.
    for (Object receiver : new ArrayList<>(((Map<?, ?>) receivers.get(broadcasts)).keySet())) {
      broadcasts.unregisterReceiver((BroadcastReceiver) receiver);
    }
    SurveyUtils.clearAll();
    StandInCamera camera = StandInCamera.install("Stand-in");
    HomeWithMoments.store(7L, 0);
    HomeActivity home = HomeWithMoments.launch(camera);
    ((RecyclerView) home.findViewById(R.id.moments_recycler_view)).findViewById(R.id.moment_action_delete).performClick();
    HomeWithMoments.settle();

    // The library announced the downloaded survey; home's receiver showed it: its request, anchored on home.
    Field entries = SurveyManager.Registry.class.getDeclaredField("entries");
    entries.setAccessible(true);
    // entries is private, so it is read by reflection. Its first element must be the request this
    // delete filed.
    HatsRequest request = (HatsRequest) ((List<?>) entries.get(SurveyManager.getInstance().getRegistry())).get(0);
    assertEquals("site-7", request.siteId);
    assertEquals(R.id.moments_survey_anchor, request.anchorViewId);
  }

  /** The moment cards the list holds (view type 2; a coach mark is type 1). */
  private static int cards(RecyclerView list) {
    int cards = 0;
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      // The view type is checked for every adapter position, not only for the views on screen.
      if (list.getAdapter().getItemViewType(i) == 2) {
        cards++;
      }
    }
    return cards;
  }
}
