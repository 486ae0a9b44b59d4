/*
 * Drives sharing a moment's raw data end to end: the StandInCamera's server holds one moment with
 * 3000 bytes of content, the same moment is put in the app's cache, the flag is turned on, and
 * home is opened with the camera paired and joined. The test clicks the first card's overflow and
 * the share item, then pumps the main looper until a chooser starts. It checks the wrapped SEND
 * intent, that the zip lies in the app's cache directory and not in the public documents folder,
 * and the zip's entries. The camera's server is stopped in a finally block whatever the outcome.
 */
package com.google.android.apps.cerebra.links.moment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.HomeWithMoments;
import host.MainLooper;
import host.Services;
import host.camera.MomentServer;
import host.camera.StandInCamera;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.CacheKey;
import unnamed.CameraSettingsStore;
import unnamed.CaptureSettings;
import unnamed.ContentType;
import unnamed.Envelope;
import unnamed.Frame;
import unnamed.MomentId;
import unnamed.ProtoBuilder;
import unnamed.Recording;
import unnamed.Segments;
import unnamed.Session;

/** A card's "share raw data" item zips the moment's archive and the camera's content and offers the zip to share. */
@RunWith(RobolectricTestRunner.class)
public class ShareRawDataTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void sharesTheMomentAsAZip() throws Exception {
    StandInCamera camera = StandInCamera.install("Stand-in");
    // Each byte is the index cast to a byte, so the values wrap every 256 (index 256 gives 0, 300
    // gives 44); only the length, 3000, is checked at the end.
    byte[] content = new byte[3000];
    for (int i = 0; i < content.length; i++) {
      content[i] = (byte) i;
    }
    // The id is built from 42 and 0, the same two values given to MomentId.create for the stored
    // moment below.
    camera.server().addMoment(new MomentServer.Moment(MomentServer.momentId(42L, 0), content, new byte[0], new byte[0]));
    camera.server().start();
    // A phone with room for moments (4 GB free).
    ShadowStatFs.registerStats(app.getDataDir(), 2000000, 1000000, 1000000);
    // Shared storage: the public folders lie in it, as on a phone.
    ShadowEnvironment.setExternalStorageDirectory(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
    // The FileProvider keeps the folders it resolved in an earlier test of this run: it resolves this test's.
    org.robolectric.util.ReflectionHelpers.setStaticField(
        android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
    // The try ends in stopping the server, so an assertion that fails still leaves no server
    // running.
    try {
      storeMoment(MomentId.create(1700000000000L, 42L, 0));
      // The raw-data item is behind its flag.
      app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_share_moment_raw_data", true).commit();
      HomeActivity home = openHomeWithCamera(camera);
      RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
      // findViewById returns the first match, which is the overflow of the one stored moment's
      // card.
      list.findViewById(R.id.moment_overflow_container).performClick();
      pick(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.moment_share_raw_data);
      // The content comes from the camera over its Wi-Fi: wait for the share sheet.
      Intent chooser = null;
      // At most 20 passes, each running the looper one step and then draining every activity
      // started so far; if no chooser turns up, chooser stays null and reading its extra throws.
      for (int i = 0; i < 20 && chooser == null; i++) {
        MainLooper.run(1);
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null && chooser == null;
            next = shadowOf(home).getNextStartedActivity()) {
          // Intents other than the chooser leave chooser null, so the inner loop keeps draining.
          chooser = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
        }
      }
      // The chooser carries the real SEND intent in its EXTRA_INTENT extra.
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("application/zip", send.getType());
      // The zip stays in the app's own storage, out of the folders other apps read.
      assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "links_moment.zip").exists());
      File zip = new File(app.getCacheDir(), "links_moment.zip");
      List<Long> sizes = new ArrayList<>();
      try (ZipFile file = new ZipFile(zip)) {
        // Sizes are collected in the order the entries come out of the zip, so index 0 is taken as
        // the archive and index 1 as the content.
        for (ZipEntry entry : java.util.Collections.list(file.entries())) {
          sizes.add(entry.getSize());
        }
      }
      // The archive and the camera's content.
      assertEquals(2, sizes.size());
      // The archive is built by the app, so only a non-empty entry is required.
      assertTrue(sizes.get(0) > 0);
      // The content entry must keep the camera's full 3000 bytes.
      assertEquals(Long.valueOf(content.length), sizes.get(1));
    } finally {
      camera.server().stop();
    }
  }

  /** Picks the item with the given id in the popup menu shown. */
  private static void pick(View popup, int id) {
    // ListView is tested before ViewGroup because a ListView is itself a ViewGroup; without this
    // order the adapter's items would never be clicked.
    if (popup instanceof ListView) {
      ListView items = (ListView) popup;
      for (int i = 0; i < items.getAdapter().getCount(); i++) {
        // The adapter's items are taken to be MenuItems; there is no break, so every item with the
        // id is clicked.
        if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == id) {
          items.performItemClick(null, i, 0);
        }
      }
    } else if (popup instanceof ViewGroup) {
      // Views that are neither a ListView nor a ViewGroup end the search on that branch.
      for (int i = 0; i < ((ViewGroup) popup).getChildCount(); i++) {
        pick(((ViewGroup) popup).getChildAt(i), id);
      }
    }
  }

  /** Pairs the camera, joins its access point, and opens home from the launcher. */
  private HomeActivity openHomeWithCamera(StandInCamera camera) throws Exception {
    // The camera, transfer and bakery services are made bindable before any activity starts.
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    // The first splash is built only to reach its camera service client.
    CameraSettingsStore client = Robolectric.buildActivity(SplashActivity.class).setup().get().cameraServiceClient;
    MainLooper.run(1);
    client.setString(camera.address, camera.name);
    MainLooper.run(10);
    client.getPairedCamera(camera.address);
    MainLooper.run(2);
    camera.joinAccessPoint();
    MainLooper.run(3);
    // Marking setup complete makes the second splash start home rather than setup.
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("pref_key_oobe_complete", true).commit();
    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    // Home is built from the intent the second splash started.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // Waits up to 50 looper steps for a card's thumbnail, so the list has its card before the test
    // clicks it.
    for (int i = 0; i < 50 && list.findViewById(R.id.moment_thumbnail) == null; i++) {
      MainLooper.run(1);
    }
    return home;
  }

  /** A moment kept from an earlier transfer, stored as the transfer stores one. */
  private void storeMoment(MomentId id) throws Exception {
    CacheStore cache = HomeWithMoments.cache();
    Session session = (Session) ((ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilderForType()).g();
    // 1700000000000000 microseconds is 1700000000000 ms times 1000, the capture time set below.
    session.timestampMicros = 1700000000000000L;
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MOMENT_METADATA), ((ProtoBuilder) CaptureSettings.DEFAULT_INSTANCE
        .newBuilderForType()).setCaptureTimeMs(1700000000000L).setCaptureDurationMs(3000).g());
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION),
        ((ProtoBuilder) Recording.DEFAULT_INSTANCE.newBuilderForType()).addSession(session).g());
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MEDIA_HEADERS), Segments.DEFAULT_INSTANCE);
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.TITLE_FRAME), Envelope.DEFAULT_INSTANCE);
    HomeWithMoments.store(cache, CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, ""), Frame.DEFAULT_INSTANCE);
  }
}
