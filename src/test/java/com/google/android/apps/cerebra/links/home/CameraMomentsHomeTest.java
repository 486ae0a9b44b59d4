/*
 * Drives HomeActivity against StandInCamera, whose server records each request line so tests can
 * assert which fetches happened. Each test goes through launchWithPairedCamera, which starts the
 * server, adds a first moment and registers free storage before launching home; joinAccessPoint
 * then starts the transfer. Because the transfer runs on its own threads, tests poll with step, a
 * 100 ms real sleep plus one main-looper run, for at most 50 rounds, about 5 s, before asserting.
 * status reads the app bar's current toolbar fragment, and described and withFaces build the
 * metadata bytes handed to addMoment.
 */
package com.google.android.apps.cerebra.links.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.faces.FaceManagementActivityTest;
import com.google.android.apps.cerebra.links.moment.export.MomentExportActivity;
import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;
import host.Gallery;
import host.HomeWithMoments;
import host.MainLooper;
import host.camera.StandInCamera;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.CameraSettings3;
import unnamed.Details;
import unnamed.ExposureSettings;
import unnamed.FrameStats;
import unnamed.IntMessage;
import unnamed.LowStorageFragment;
import unnamed.MomentId;
import unnamed.OrientationMode;
import unnamed.PictureType;
import unnamed.ProtoBuilder;
import unnamed.Recording;
import unnamed.Segment;
import unnamed.Segments;
import unnamed.Session;
import unnamed.ThrottleReason;
import unnamed.TransferFragment;

/** Home as the launcher opens it with the stand-in camera paired and in reach, holding a new moment. */
@RunWith(RobolectricTestRunner.class)
public class CameraMomentsHomeTest {

  /**
   * Shared by permission grants, broadcasts and storage registration in every test.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes a new test instance per test method, so each test gets its own camera with its own
   * moments and request log.
   */
  private final StandInCamera camera = StandInCamera.install("Stand-in");

  @Test
  public void newMomentTransfersAndShowsAsCard() throws Exception {
    HomeActivity home = launchWithPairedCamera();
    camera.joinAccessPoint();

    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // Waits until a card's thumbnail exists or 50 steps pass, so the asserts below fail instead of
    // hanging if the transfer never ends.
    for (int i = 0; i < 50 && list.findViewById(R.id.moment_thumbnail) == null; i++) {
      step();
    }
    // requests() holds request lines such as "POST /fetch_frame"; both the metadata and a frame
    // must have been asked for.
    assertTrue(camera.server().requests().contains("POST /fetch_moment_metadata"));
    assertTrue(camera.server().requests().contains("POST /fetch_frame"));
    CacheStore cache = HomeWithMoments.cache();
    // The transferred moment must be in the cache as well as shown as a card.
    assertTrue(cache.getMomentIds().contains(MomentId.create(0L, 0L, 1)));
    View card = list.findViewById(R.id.moment_thumbnail);
    assertTrue(card != null && card.isShown());
  }

  @Test
  public void appBarFollowsTheCamera() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    HomeActivity home = launchWithPairedCamera();
    // Over the camera's Wi-Fi the new moment transfers (the camera holds its answers a while), then all is done;
    // then the phone's Bluetooth goes off and on again.
    camera.server().holdFetches = new CountDownLatch(1);
    camera.joinAccessPoint();
    // Possible only while the held fetches are unanswered; released too early, the transfer may
    // finish before the loop sees TransferFragment.
    for (int i = 0; i < 50 && !(status(home) instanceof TransferFragment); i++) {
      step();
    }
    assertTrue(status(home) instanceof TransferFragment && status(home).isVisible());
    // Lets the held fetch answers go so the transfer can finish and ConnectedFragment follow.
    camera.server().holdFetches.countDown();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    for (int i = 0; i < 50 && list.findViewById(R.id.moment_thumbnail) == null; i++) {
      step();
    }
    assertTrue(status(home) instanceof ConnectedFragment);
    setBluetooth(BluetoothAdapter.STATE_OFF);
    // setBluetooth runs only one looper round, so the app bar must switch within it.
    assertTrue(status(home) instanceof TurnOnBluetoothFragment);
    setBluetooth(BluetoothAdapter.STATE_ON);
    // Five rounds give the reconnect time to bring back ConnectedFragment.
    MainLooper.run(5);
    assertTrue(status(home) instanceof ConnectedFragment);
  }

  /** The system turns Bluetooth on or off and says so. */
  private void setBluetooth(int state) {
    // The adapter's state is set before the broadcast, so a receiver that reads getState sees the
    // same value as the extra.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(state);
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
    // One round delivers the broadcast and whatever its receivers post.
    MainLooper.run(1);
  }

  @Test
  public void phoneLowOnStorageLeavesNewMomentsOnTheCamera() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    // 1 << 10 free blocks of 4 KiB is 4 MiB.
    HomeActivity home = launchWithPairedCamera(1 << 10);
    camera.joinAccessPoint();
    for (int i = 0; i < 50 && !(status(home) instanceof LowStorageFragment); i++) {
      step();
    }
    assertTrue(status(home) instanceof LowStorageFragment && status(home).isVisible());
    // Five more rounds give any transfer time to start; none may have requested metadata.
    MainLooper.run(5);
    assertFalse(camera.server().requests().contains("POST /fetch_moment_metadata"));
  }

  @Test
  public void cameraThrottlingMidTransferLeavesTheRestOnTheCamera() throws Exception {
    // With the moment launchWithPairedCamera adds, the camera holds two moments.
    camera.addMoment(1700000060000L, 2, 3000L, new byte[0], new byte[0], new byte[0]);
    HomeActivity home = launchWithPairedCamera();
    camera.server().holdFetches = new CountDownLatch(1);
    camera.joinAccessPoint();
    // Polls until the first metadata fetch is seen; the latch keeps its answer held meanwhile.
    for (int i = 0; i < 50 && metadataFetches() == 0; i++) {
      step();
    }
    // While the first moment comes over, the camera runs hot and stops foreground transfers (THROTTLE, 11).
    CameraSettings3 throttle = (CameraSettings3) CameraSettings3.DEFAULT_INSTANCE.newBuilderForType().build();
    throttle.bitField0 = 3;
    throttle.enabled = true;
    throttle.count = ThrottleReason.THROTTLE_STOP_FOREGROUND_TRANSFER.getNumber();
    camera.notify(11, throttle);
    // Flushing then running the looper once lets home handle the throttle notice before any held
    // answer is released.
    camera.flushNotifications();
    MainLooper.run(1);
    // Released only after throttling, so the first moment's fetch finishes under throttle.
    camera.server().holdFetches.countDown();
    // A fixed 20 steps, about 2 s, rather than a poll, since the check is that a second fetch
    // never happens.
    for (int i = 0; i < 20; i++) {
      step();
    }
    // Exactly one: the first moment's metadata; the second moment is never asked for.
    assertEquals(1, metadataFetches());
  }

  private long metadataFetches() {
    // Counts exact matches only, and each repeat of the same request adds one.
    return camera.server().requests().stream().filter("POST /fetch_moment_metadata"::equals).count();
  }

  @Test
  public void faceFilterShowsTheChosenPersonsMoments() throws Exception {
    HomeWithMoments.flag("enable_filter", true);
    HomeWithMoments.flag("enable_face_filter", true);
    // Two people with avatars of different colors, ids 1 and 2.
    camera.addPerson(1, 0.5f, FaceManagementActivityTest.png(Color.RED));
    camera.addPerson(2, 0.4f, FaceManagementActivityTest.png(Color.GREEN));
    camera.addMoment(1700000060000L, 2, 3000L, new byte[0], withFaces(1L), new byte[0]);
    camera.addMoment(1700000120000L, 3, 3000L, new byte[0], withFaces(1L, 2L), new byte[0]);
    // A face the camera once knew as person 3, merged into person 2 since: its map groups 3 under 2.
    camera.addMoment(1700000180000L, 4, 3000L, new byte[0], withFaces(3L), new byte[0]);
    camera.groupedIds.put(2L, Arrays.asList(3L));
    HomeActivity first = launchWithPairedCamera();
    camera.joinAccessPoint();
    // Four cards: the moment launchWithPairedCamera adds plus the three added here.
    for (int i = 0; i < 50 && shown(first) < 4; i++) {
      step();
    }
    // Home opened again with the camera on its Wi-Fi: the face list takes the camera's people and their avatars.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    FilterMenu menu = (FilterMenu) home.findViewById(R.id.moments_filter_menu);
    // Waits for both all four cards and two face entries, either of which may arrive later.
    for (int i = 0; i < 50 && (shown(home) < 4 || menu.facesAdapter.getItemCount() < 2); i++) {
      step();
    }
    assertEquals(4, shown(home));
    home.findViewById(R.id.description_icon).performClick();
    MainLooper.run(1);
    RecyclerView faces = menu.recyclerView;
    // Measured and laid out by hand: a RecyclerView has no view holders until it is laid out, so
    // findViewHolderForAdapterPosition would return null.
    faces.measure(0, 0);
    faces.layout(0, 0, 1000, 400);
    faces.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second person
    MainLooper.run(1);
    assertEquals(home.getString(R.string.filter_name_face),
        ((TextView) menu.findViewById(R.id.title_view)).getText().toString());
    assertEquals(2, shown(home)); // person 2's moment and the one of the face grouped under it
  }

  @Test
  public void transferredMomentPlaysItsFramesAndExportSwitchesStabilization() throws Exception {
    HomeWithMoments.flag("enable_settings_toolbar", true);
    // described(11) gives an 11-frame description; the raw content is 4096 bytes.
    camera.addMoment(1700000060000L, 2, 3000L, new byte[4096], described(11), new byte[0]);
    HomeActivity home = launchWithPairedCamera();
    camera.joinAccessPoint();
    // Two cards: launch's moment and this one.
    for (int i = 0; i < 50 && shown(home) < 2; i++) {
      step();
    }
    View card = Gallery.card((RecyclerView) home.findViewById(R.id.moments_recycler_view), 0);
    card.findViewById(R.id.moment_item_description).performClick();
    HomeWithMoments.settle(1);
    // 11 from described(11): one frame per Session.
    assertEquals(11, home.momentsViewFragment.adapter.momentPlayer.frameCount);
    // Its export screen: the stabilisation switch reloads the moment levelled, and the screen is ready to export.
    card.findViewById(R.id.moment_action_export).performClick();
    // Built from the intent home started for result, so the export screen sees what the card sent.
    Activity export = Robolectric.buildActivity(MomentExportActivity.class,
        shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
    HomeWithMoments.settle(1);
    MomentExportFragment fragment = (MomentExportFragment) export.getFragmentManager().findFragmentById(R.id.screen);
    fragment.getView().findViewById(R.id.stabilization_icon).performClick();
    HomeWithMoments.settle(1);
    assertEquals(OrientationMode.UPRIGHT, fragment.stabilizationMode);
    ImageView icon = (ImageView) fragment.getView().findViewById(R.id.stabilization_icon);
    assertEquals(R.drawable.ic_stabilization_on_24_px, shadowOf(icon.getDrawable()).getCreatedFromResId());
    assertEquals(View.VISIBLE, fragment.exportButton.getVisibility());
    // The trim bar's max is the last frame index: 11 frames give 10.
    assertEquals(10, fragment.rangeSeekBar.max);
    // No dialog was shown at any point, so neither playback nor export raised a note.
    assertNull(ShadowDialog.getLatestDialog());
  }

  /** The camera's metadata of a moment of that many frames (30 a second), its movie in its media headers. */
  public static byte[] described(int frames) {
    ProtoBuilder recording = (ProtoBuilder) Recording.DEFAULT_INSTANCE.newBuilderForType();
    for (int i = 0; i < frames; i++) {
      Session session = (Session) ((ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilderForType()).g();
      session.timestampMicros = 1700000000000000L + i * 33333L;
      session.frameRate = 30;
      recording.addSession(session);
    }
    Details movie = (Details) Details.DEFAULT_INSTANCE.newBuilderForType().build();
    movie.pictureType = PictureType.MPEG4_AVC.getNumber();
    IntMessage metadata = (IntMessage) IntMessage.DEFAULT_INSTANCE.newBuilderForType().build();
    metadata.recording = (Recording) recording.g();
    metadata.segments = (Segments) ((ProtoBuilder) Segments.DEFAULT_INSTANCE.newBuilderForType())
        .addSegment(((ProtoBuilder) Segment.DEFAULT_INSTANCE.newBuilderForType()).setSegmentDetails(movie)).g();
    metadata.bitField = 8;
    return metadata.toByteArray();
  }

  /** The camera's metadata of a moment whose description names the given people among its faces. */
  private static byte[] withFaces(long... personIds) {
    ExposureSettings frame = (ExposureSettings) ((ProtoBuilder) ExposureSettings.DEFAULT_INSTANCE.newBuilderForType()).g();
    frame.samples = frame.samples.mutableCopyWithCapacity(personIds.length);
    for (long personId : personIds) {
      FrameStats face = (FrameStats) ((ProtoBuilder) FrameStats.DEFAULT_INSTANCE.newBuilderForType()).g();
      face.durationNanos = personId;
      frame.samples.add(face);
    }
    Recording recording = (Recording) ((ProtoBuilder) Recording.DEFAULT_INSTANCE.newBuilderForType()).g();
    recording.frame = frame;
    IntMessage metadata = (IntMessage) IntMessage.DEFAULT_INSTANCE.newBuilderForType().build();
    metadata.recording = recording;
    metadata.segments = Segments.DEFAULT_INSTANCE;
    metadata.bitField = 8;
    return metadata.toByteArray();
  }

  private static int shown(HomeActivity home) {
    // Reads the adapter's visible count, which the face filter lowers once a person is chosen.
    return home.momentsViewFragment.adapter.getVisibleCount();
  }

  private HomeActivity launchWithPairedCamera() throws Exception {
    // The phone has room (4 GiB free) for what the camera sends.
    return launchWithPairedCamera(1 << 20);
  }

  /** Paired and launched with {@code freeBlocks} of 4 KiB free on the phone. */
  private HomeActivity launchWithPairedCamera(int freeBlocks) throws Exception {
    // The server runs before home launches so the camera can answer as soon as it is reached.
    camera.server().start();
    camera.addMoment(1700000000000L, 1, 3000L, new byte[0], new byte[0], new byte[0]);
    // Total blocks are 1 << 20, 4 GiB; free and available are both freeBlocks, so 1 << 10 leaves 4
    // MiB.
    ShadowStatFs.registerStats(app.getDataDir(), 1 << 20, freeBlocks, freeBlocks);
    // Paired as setup pairs a camera, then home from the launcher.
    HomeActivity home = HomeWithMoments.launch(camera);
    // One round after launch lets home's posted setup work run.
    MainLooper.run(1);
    return home;
  }

  private static Fragment status(HomeActivity home) {
    // The fragment in toolbar_content is replaced as the camera's state changes, so callers read
    // it again rather than keep it.
    return home.appBarFragment.getChildFragmentManager().findFragmentById(R.id.toolbar_content);
  }

  /** The transfer runs on the app's own threads: a little real time, then the main looper's. */
  private static void step() throws InterruptedException {
    // The sleep lets the app's own threads progress in real time; the looper run then delivers
    // what they posted to the main thread.
    Thread.sleep(100);
    MainLooper.run(1);
  }
}
