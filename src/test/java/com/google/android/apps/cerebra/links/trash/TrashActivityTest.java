/*
 * Each test stores moments through HomeWithMoments and may put their ids in the StandInCamera's
 * trash. It then opens the trash screen the way a user does: home's settings button, the settings
 * trash row, and the TrashActivity started for a result. Actions go through long-click selection,
 * the selection bar's buttons and the menu, each followed by HomeWithMoments.settle(); confirm
 * reads and accepts the latest dialog. Checks compare the grid's item count and the tab's empty
 * message with the camera's trash and deleted sets.
 */
package com.google.android.apps.cerebra.links.trash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceFragment;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.export.MomentExportActivity;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import host.HomeWithMoments;
import host.camera.StandInCamera;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.RequestType2;

/** The trash screen, opened from settings: restore, delete for good, empty the trash, empty recently saved. */
@RunWith(RobolectricTestRunner.class)
public class TrashActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * A new camera per test, since JUnit builds a new instance for each test.
   */
  private final StandInCamera camera = StandInCamera.install("Stand-in");

  @Test
  public void restoreOneFromTheTrash() throws Exception {
    HomeWithMoments.store(7L, 2);
    HomeWithMoments.store(8L, 2);
    // Both ids go into the camera's trash, so the trash tab starts with the two items asserted
    // below.
    camera.trash.addAll(Arrays.asList("7/0", "8/0"));
    TrashFragment trash = openTrash();
    RecyclerView grid = grid(trash);
    assertEquals(2, grid.getAdapter().getItemCount());
    assertTrue(grid.isShown());
    assertNull(emptyMessage(trash));

    // A long click on the first cell's image selects it and brings up the selection bar.
    grid.getChildAt(0).findViewById(R.id.link_selected_image).performLongClick();
    HomeWithMoments.settle();
    assertEquals(View.VISIBLE, trash.getView().findViewById(R.id.selection_bar).getVisibility());
    // secondary_button restores the selection. The asserts below expect one cell left, one id left
    // in the camera's trash and a RESTORE_MOMENTS_FROM_TRASH request.
    trash.getView().findViewById(R.id.secondary_button).performClick();
    HomeWithMoments.settle();

    assertEquals(1, grid.getAdapter().getItemCount());
    assertNull(emptyMessage(trash));
    assertEquals(1, camera.trash.size());
    assertTrue(camera.requestTypes().contains(RequestType2.RESTORE_MOMENTS_FROM_TRASH));
    assertEquals(trash.getString(R.string.restore_completed_snackbar_text_singular), snackbarText(trash));
    // Its action opens the restored moment in the export screen.
    trash.snackbar.snackbar.getView().findViewById(android.support.design.R.id.snackbar_action).performClick();
    assertEquals(MomentExportActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void deleteOneForGood() throws Exception {
    HomeWithMoments.store(7L, 2);
    HomeWithMoments.store(8L, 2);
    camera.trash.addAll(Arrays.asList("7/0", "8/0"));
    TrashFragment trash = openTrash();
    RecyclerView grid = grid(trash);

    // The second cell this time; primary_button deletes for good, behind a dialog.
    grid.getChildAt(1).findViewById(R.id.link_selected_image).performLongClick();
    HomeWithMoments.settle();
    trash.getView().findViewById(R.id.primary_button).performClick();
    HomeWithMoments.settle();
    assertEquals(trash.getString(R.string.trash_permanent_delete_dialog_trash_message), confirm());

    assertEquals(1, grid.getAdapter().getItemCount());
    assertEquals(1, camera.deleted.size());
    assertEquals(1, camera.trash.size());
    // With exactly one id deleted, this means that id is no longer in the camera's trash.
    assertFalse(camera.trash.containsAll(camera.deleted));
  }

  @Test
  public void emptyTheTrash() throws Exception {
    HomeWithMoments.store(7L, 2);
    HomeWithMoments.store(8L, 2);
    HomeWithMoments.store(9L, 1);
    TrashFragment trash = openTrash();

    // Empty trash is a menu item, clicked through the activity's shadow.
    shadowOf(trash.getActivity()).clickMenuItem(R.id.empty_trash);
    HomeWithMoments.settle();
    assertEquals(trash.getString(R.string.empty_trash_search_permission_message), confirm());

    // Only 7/0 and 8/0 are expected: 7 and 8 were stored with 2, while 9, stored with 1, stays.
    assertEquals(new HashSet<>(Arrays.asList("7/0", "8/0")), camera.deleted);
    // The emptied tab says so with its own message.
    assertEquals(0, grid(trash).getAdapter().getItemCount());
    assertEquals(trash.getString(R.string.trash_no_deleted_moments_message), emptyMessage(trash));
  }

  @Test
  public void emptyRecentlySaved() throws Exception {
    HomeWithMoments.store(7L, 2);
    HomeWithMoments.store(8L, 1);
    HomeWithMoments.store(9L, 1);
    TrashFragment trash = openTrash();
    ((TabLayout) trash.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
    HomeWithMoments.settle();
    // Tab 1 is expected to list two moments, 8 and 9, the two stored with 1.
    assertEquals(2, grid(trash).getAdapter().getItemCount());

    shadowOf(trash.getActivity()).clickMenuItem(R.id.empty_saves);
    HomeWithMoments.settle();
    assertEquals(trash.getString(R.string.empty_recently_saved_message), confirm());

    assertEquals(new HashSet<>(Arrays.asList("8/0", "9/0")), camera.deleted);
    assertEquals(trash.getString(R.string.trash_no_saved_moments_message), emptyMessage(trash));
  }

  private TrashFragment openTrash() {
    // Both flags are set before launch, so home starts with them.
    HomeWithMoments.flag("enable_moment_actions", true);
    HomeWithMoments.flag("enable_trash_comms", true);
    return openTrash(HomeWithMoments.launch(camera));
  }

  /** Home's settings, the trash row (request 4), as the user goes. */
  public static TrashFragment openTrash(HomeActivity home) {
    // The click only records the settings start, so settings is built from the recorded intent.
    home.findViewById(R.id.action_settings).performClick();
    Intent settingsIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
    HomeWithMoments.settle();
    PreferenceFragment screen =
        (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment_container);
    ListView rows = (ListView) screen.getView().findViewById(android.R.id.list);
    // Clicks every row whose item is the trash preference, by identity; the loop does not stop at
    // the match.
    for (int i = 0; i < rows.getAdapter().getCount(); i++) {
      if (rows.getAdapter().getItem(i) == screen.findPreference(settings.getString(R.string.settings_entry_key_trash))) {
        rows.performItemClick(null, i, i);
      }
    }
    ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
    // Entries with request code -1 were started without asking for a result, so they are skipped
    // until one with a code comes up.
    while (started.requestCode == -1) {
      // Settings itself (started from home) is also on the record.
      started = shadowOf(settings).getNextStartedActivityForResult();
    }
    assertEquals(4, started.requestCode);
    TrashActivity activity = Robolectric.buildActivity(TrashActivity.class, started.intent).setup().get();
    HomeWithMoments.settle();
    // Checked before the fragment is read, so a screen that closed during setup fails here.
    assertFalse(activity.isFinishing());
    return (TrashFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
  }

  public static RecyclerView grid(TrashFragment trash) {
    RecyclerView grid = (RecyclerView) trash.getView().findViewById(R.id.trash_recycler_view);
    // measure(0, 0) is an UNSPECIFIED spec of size 0 in both directions. Laying out at 1000 × 1000
    // gives the RecyclerView bounds, so it creates the child views that getChildAt returns.
    grid.measure(0, 0);
    grid.layout(0, 0, 1000, 1000);
    return grid;
  }

  /** The tab's empty message as shown, or null when none shows. */
  public static String emptyMessage(TrashFragment trash) {
    ViewGroup message = (ViewGroup) trash.getView().findViewById(R.id.empty_state_view);
    // isShown is false when the view or any ancestor is not visible. The text is the first child
    // of the view's first child.
    return message.isShown() ? ((TextView) ((ViewGroup) message.getChildAt(0)).getChildAt(0)).getText().toString() : null;
  }

  /** Confirms the dialog shown; returns its message. */
  private static String confirm() {
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The message is read before the positive click dismisses the dialog. settle runs afterwards,
    // so the action's effects are in place when confirm returns.
    String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    HomeWithMoments.settle();
    return message;
  }

  private static String snackbarText(TrashFragment trash) {
    // The snackbar's text view, found by the design library's snackbar_text id.
    return ((TextView) trash.snackbar.snackbar.getView().findViewById(android.support.design.R.id.snackbar_text))
        .getText().toString();
  }
}
