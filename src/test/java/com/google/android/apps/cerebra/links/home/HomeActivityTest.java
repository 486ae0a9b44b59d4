/*
 * Launches HomeActivity from the intent Gallery.launchPaired returns and advances the main looper
 * one second, then checks the app bar fragment, the empty state, the paired-camera list and a
 * moment read from the cache. State comes from shared preferences or CacheStore entries written
 * before launch, so each test writes first and launches after.
 */
package com.google.android.apps.cerebra.links.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.emptystate.EmptyStateView;
import host.Gallery;
import host.HomeWithMoments;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CacheKey;
import unnamed.CaptureSettings;
import unnamed.ContentType;
import unnamed.Envelope;
import unnamed.Frame;
import unnamed.MomentId;
import unnamed.PendingConnectionFragment;
import unnamed.ProtoBuilder;
import unnamed.Recording;
import unnamed.Segments;

/** Home as the launcher opens it with a camera paired (Bluetooth off, so the camera is out of reach). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void pairedCameraOpensHome() {
    HomeActivity home = launchWithPairedCamera();
    // The app bar shows the camera's state (Bluetooth off), the list its empty state.
    TurnOnBluetoothFragment status =
        (TurnOnBluetoothFragment) home.appBarFragment.getChildFragmentManager().findFragmentById(R.id.toolbar_content);
    assertTrue(status.isVisible());
    // The fragment's turn-on button must show, not only the fragment.
    assertEquals(View.VISIBLE, status.getView().findViewById(R.id.turn_on_bluetooth_button).getVisibility());
    EmptyStateView empty = homeEmptyState(home);
    assertEquals(View.VISIBLE, empty.getVisibility());
    // The message sits in the first child of the empty state's first child, so a layout change
    // there moves it.
    assertEquals(home.getString(R.string.home_no_moments_message),
        ((TextView) ((ViewGroup) empty.getChildAt(0)).getChildAt(0)).getText().toString());
  }

  @Test
  public void legacyPairingWithoutAddressIsIgnored() {
    // An older version's pairing list ("address|name|key") holds an entry that lost its address.
    app.getSharedPreferences("links_preferences", 0).edit()
        .putStringSet("paired_lenses", Collections.singleton("|Camera|AAAA")).commit();
    HomeActivity home = launchWithPairedCamera();
    // One camera: the one launchPaired pairs; the entry with no address adds none.
    assertEquals(1, home.cameraServiceClient.getPairedCameras().size());
  }

  @Test
  public void turningBluetoothOnLooksForTheCamera() {
    HomeActivity home = launchWithPairedCamera();
    Fragment status = home.appBarFragment.getChildFragmentManager().findFragmentById(R.id.toolbar_content);
    status.getView().findViewById(R.id.turn_on_bluetooth_button).performClick();
    // The system turns the adapter on and says so.
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
        .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
    // A second of looper time lets delayed work after the broadcast run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(BluetoothAdapter.STATE_ON, BluetoothAdapter.getDefaultAdapter().getState());
    // Read again because the app bar puts a new fragment in toolbar_content.
    status = home.appBarFragment.getChildFragmentManager().findFragmentById(R.id.toolbar_content);
    assertTrue(status instanceof PendingConnectionFragment && status.isVisible());
  }

  @Test
  public void cachedMomentShowsWithoutCamera() throws Exception {
    // A moment kept from an earlier transfer, stored as the transfer stores one (the required entries).
    CacheStore cache = HomeWithMoments.cache();
    MomentId id = MomentId.create(1700000000000L, 42L, 0);
    // Of the five entries only the metadata has values, capture time and a 3000 ms duration; the
    // rest are default instances.
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MOMENT_METADATA), ((ProtoBuilder) CaptureSettings.DEFAULT_INSTANCE
        .newBuilderForType()).setCaptureTimeMs(1700000000000L).setCaptureDurationMs(3000).g());
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION), Recording.DEFAULT_INSTANCE);
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MEDIA_HEADERS), Segments.DEFAULT_INSTANCE);
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.TITLE_FRAME), Envelope.DEFAULT_INSTANCE);
    HomeWithMoments.store(cache, CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, ""), Frame.DEFAULT_INSTANCE);

    HomeActivity home = launchWithPairedCamera();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // The cache is read on the source's own threads: wait for the card.
    for (int i = 0; i < 50 && list.findViewById(R.id.moment_thumbnail) == null; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    View card = list.findViewById(R.id.moment_thumbnail);
    assertTrue(card != null && card.isShown());
    // The empty state hides once a cached card shows.
    assertEquals(View.GONE, homeEmptyState(home).getVisibility());
  }

  private HomeActivity launchWithPairedCamera() {
    Intent next = Gallery.launchPaired();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    // One second of looper time lets home's posted and delayed startup work run before tests read
    // its views.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return home;
  }

  private static EmptyStateView homeEmptyState(HomeActivity home) {
    return (EmptyStateView) home.findViewById(R.id.home_empty_state_view);
  }
}
