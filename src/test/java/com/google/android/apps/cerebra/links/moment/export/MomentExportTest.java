/*
 * Tests MomentExportFragment on a moment written straight into CacheStore: homeWithCachedMoment
 * stores the entries, registers storage, a media-store provider and write permission, and launches
 * home; openExport clicks the card's export button and builds MomentExportActivity from the intent
 * home started for result. export clicks the export button and a format option, waits for the
 * status text, and resolves the saved row's DATA column to a file. Touches are sent as DOWN, MOVE
 * and UP events, and idle pairs a real sleep with advancing the main looper so background
 * rendering and posted UI work both progress.
 */
package com.google.android.apps.cerebra.links.moment.export;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import host.Gallery;
import host.HomeWithMoments;
import host.media.LegacyMediaStore;
import host.viewer.ShadowMomentRenderer;
import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.CacheKey;
import unnamed.CaptureSettings;
import unnamed.ContentType;
import unnamed.CropRegion;
import unnamed.Details;
import unnamed.Envelope;
import unnamed.ExportMode;
import unnamed.Frame;
import unnamed.GeoTimestamp;
import unnamed.MomentId;
import unnamed.ProtoBuilder;
import unnamed.Recording;
import unnamed.ScratchFile;
import unnamed.Segment;
import unnamed.Session;
import unnamed.Segments;

/** The export screen as a card's export button opens it, with a moment kept in the cache. */
@RunWith(RobolectricTestRunner.class)
public class MomentExportTest {

  /**
   * Sets both the number of description sessions and of stabilized timestamps; the trim bar
   * indexes them 0 to FRAMES − 1, so its max is 9.
   */
  private static final int FRAMES = 10;

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void exportsARangeAsGifVideoAndMotionPhoto() throws Exception {
    MomentExportFragment fragment = openExport();
    // The player loaded the moment: the trim bar spans its frames.
    assertEquals(FRAMES - 1, fragment.rangeSeekBar.max);
    ((TabLayout) fragment.getView().findViewById(R.id.export_type_tabs)).getTabAt(1).select();
    // Tab 1 selects MOTION mode.
    assertEquals(ExportMode.MOTION, fragment.exportMode);
    // Inclusive range 2 to 6 is 5 frames, the count gifFrames must read back.
    fragment.rangeSeekBar.setRange(2, 6);

    File gif = export(fragment, R.id.export_option_gif);
    assertTrue(gif.getName().endsWith(".gif") && gif.length() > 0);
    assertEquals(5, gifFrames(gif));
    // The saved GIF goes to the share sheet.
    ComponentName sheet = new ComponentName("android", "ChooserActivity");
    // A chooser activity and filter are registered so the chooser intent the app starts resolves
    // under Robolectric.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(sheet);
    IntentFilter chooserFilter = new IntentFilter(Intent.ACTION_CHOOSER);
    chooserFilter.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(sheet, chooserFilter);
    fragment.getView().findViewById(R.id.still_mode_button).performClick();
    Intent chooser = shadowOf(app).getNextStartedActivity();
    // getNextStartedActivity removes each intent it returns, so this skips earlier starts until
    // the chooser.
    while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
      chooser = shadowOf(app).getNextStartedActivity();
    }
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/gif", send.getType());
    // The shared stream is the saved export's own uri.
    assertEquals(fragment.exportUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    File mp4 = export(fragment, R.id.export_option_mp4);
    assertTrue(mp4.getName().endsWith(".mp4") && mp4.length() > 0);
    File motionPhoto = export(fragment, R.id.export_option_microvideo);
    assertTrue(motionPhoto.getName().startsWith("MVIMG_") && motionPhoto.length() > 0);
  }

  @Test
  public void exportsTheRegionOfADraggedCorner() throws Exception {
    MomentExportFragment fragment = openExport();
    ((TabLayout) fragment.getView().findViewById(R.id.export_type_tabs)).getTabAt(1).select();
    // The crop frame covers the moment's frame; its bottom right corner is dragged to the middle.
    CropSelectionView crop = fragment.cropSelectionView;
    // Copied, since the selection changes while the drag runs.
    RectF frame = new RectF(crop.selection);
    long time = SystemClock.uptimeMillis();
    // Pressed on the bottom-right corner, then moved and lifted at the center.
    crop.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, frame.right, frame.bottom, 0));
    crop.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, frame.centerX(), frame.centerY(), 0));
    crop.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, frame.centerX(), frame.centerY(), 0));
    idle(1000);
    // Expected scale 0.75, within 0.01.
    assertEquals(0.75f, fragment.getCropScale(), 0.01f);

    export(fragment, R.id.export_option_gif);
    // The region the renderer was configured with for the export.
    CropRegion region = ((ShadowMomentRenderer) Shadow.extract(fragment.exportController.renderer)).config.playback_.cropRegion_;
    // Normalized coordinates: the top-left quarter, from 0 to 0.5 on both axes.
    assertArrayEquals(new float[] {0, 0, 0.5f, 0.5f}, new float[] {region.left, region.top, region.right, region.bottom}, 0.01f);
  }

  @Test
  public void trimBarWidensAgainAfterItsThumbsMeetAtTheStart() throws Exception {
    MomentExportFragment fragment = openExport();
    ((TabLayout) fragment.getView().findViewById(R.id.export_type_tabs)).getTabAt(1).select();
    // Lets layout run so the bar has a width.
    idle(100);
    RangeSeekBar bar = fragment.rangeSeekBar;
    // Track ends lie inside the padding, so dragging to them reaches the first and last values.
    float start = bar.getPaddingLeft();
    float end = bar.getWidth() - bar.getPaddingRight();
    drag(bar, end, start); // the end thumb down onto the start thumb
    // Both thumbs on frame 0.
    assertEquals(0, bar.endValue);
    drag(bar, start, end);
    // Widened back to the last index, FRAMES − 1 = 9.
    assertEquals(FRAMES - 1, bar.endValue);
  }

  private static void drag(View view, float fromX, float toX) {
    // All three events share one down time, 50 ms apart, at the view's vertical middle.
    long time = SystemClock.uptimeMillis();
    float y = view.getHeight() / 2f;
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, y, 0));
  }

  /** Exports with the format sheet's option; returns the file the saved export names. */
  private File export(MomentExportFragment fragment, int option) throws Exception {
    fragment.getView().findViewById(R.id.export_button).performClick();
    // The latest dialog is the format sheet the export button opened.
    ShadowDialog.getLatestDialog().findViewById(option).performClick();
    fragment.hideSavedBanner();
    // Up to 50 rounds, each 50 ms real sleep and 100 ms of looper time.
    for (int i = 0; i < 50 && fragment.statusText.getVisibility() != View.VISIBLE; i++) {
      idle(100);
    }
    assertEquals(View.VISIBLE, fragment.statusText.getVisibility());
    // Answered by the LegacyMediaStore provider registered in homeWithCachedMoment; its DATA
    // column gives the file path.
    Cursor row = app.getContentResolver().query(fragment.exportUri, null, null, null, null);
    assertTrue(row.moveToFirst());
    File file = new File(row.getString(row.getColumnIndex(MediaStore.MediaColumns.DATA)));
    assertTrue(file.exists());
    return file;
  }

  private static int gifFrames(File gif) throws Exception {
    ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
    reader.setInput(ImageIO.createImageInputStream(gif));
    // Passing true makes the reader scan the whole stream to count frames.
    return reader.getNumImages(true);
  }

  private MomentExportFragment openExport() throws Exception {
    HomeActivity home = homeWithCachedMoment();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    list.findViewById(R.id.moment_action_export).performClick();
    idle(1000);
    // Export opens for result, so the intent is read from the for-result record.
    Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
    assertEquals(MomentExportActivity.class.getName(), next.getComponent().getClassName());
    MomentExportActivity export = Robolectric.buildActivity(MomentExportActivity.class, next).setup().get();
    idle(1000);
    return (MomentExportFragment) export.getFragmentManager().findFragmentById(R.id.screen);
  }

  private HomeActivity homeWithCachedMoment() throws Exception {
    CacheStore cache = HomeWithMoments.cache();
    MomentId id = MomentId.create(1700000000000L, 42L, 0);
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MOMENT_METADATA), ((ProtoBuilder) CaptureSettings.DEFAULT_INSTANCE
        .newBuilderForType()).setCaptureTimeMs(1700000000000L).setCaptureDurationMs(3000).g());
    // The camera's description: one record per frame.
    ProtoBuilder recording = (ProtoBuilder) Recording.DEFAULT_INSTANCE.newBuilderForType();
    for (int i = 0; i < FRAMES; i++) {
      Session session = (Session) ((ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilderForType()).g();
      // 33,333 µs apart at frameRate 30; frame 9 sits 299,997 µs after frame 0.
      session.timestampMicros = 1700000000000000L + i * 33333L;
      session.frameRate = 30;
      recording.addSession(session);
    }
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION), recording.g());
    // The stabilized frame list (one timestamp per frame) and the camera's raw content.
    ProtoBuilder frames = (ProtoBuilder) Frame.DEFAULT_INSTANCE.newBuilderForType();
    // Same timestamps as the sessions, one stabilized entry per frame.
    for (int i = 0; i < FRAMES; i++) {
      frames.addRegion(((ProtoBuilder) GeoTimestamp.DEFAULT_INSTANCE.newBuilderForType())
          .setRegionTimestamp(1700000000000000L + i * 33333L));
    }
    // 4096 bytes go into a scratch file, which is stored under RAW_CONTENT and then released.
    ScratchFile content = cache.newScratchFile();
    content.writeBuffer(ByteBuffer.wrap(new byte[4096]));
    cache.store(CacheKey.forMoment(id, ContentType.RAW_CONTENT), content);
    content.release();
    // The media headers: one track of 64x48 frames.
    Details track = (Details) ((ProtoBuilder) Details.DEFAULT_INSTANCE.newBuilderForType()).g();
    // Track size is 64 by 48.
    track.width = 64;
    track.height = 48;
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MEDIA_HEADERS), ((ProtoBuilder) Segments.DEFAULT_INSTANCE
        .newBuilderForType()).addSegment(((ProtoBuilder) Segment.DEFAULT_INSTANCE.newBuilderForType()).setSegmentDetails(track)).g());
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.TITLE_FRAME), Envelope.DEFAULT_INSTANCE);
    HomeWithMoments.store(cache, CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, ""), frames.g());

    // A phone with room to save (4 GB free).
    ShadowStatFs.registerStats(app.getDataDir(), 2000000, 1000000, 1000000);
    // Registered under MediaStore's authority, so the export's insert and the later query both go
    // to it.
    Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
    // Granted before launch, so saving can write.
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Intent next = Gallery.launchPaired();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // Waits up to 50 rounds for the cached card to show.
    for (int i = 0; i < 50 && list.findViewById(R.id.moment_thumbnail) == null; i++) {
      idle(100);
    }
    return home;
  }

  private static void idle(long millis) throws InterruptedException {
    // Sleeps half the time in real time, then advances the looper by the full time: idle(1000) is
    // 500 ms of sleep and 1 s of looper time.
    Thread.sleep(millis / 2);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }
}
