/*
 * Seeds the content cache with moments stored the way a transfer stores them, opens home with a
 * camera paired, then checks which cards the list shows as the best/all switch, filter menu,
 * scrubber and new-moments chip are used. seed gives moment n a capture time n minutes after a
 * fixed base and builds its metadata and description from a bit mask of kinds, so one moment can
 * count for several filters. launch polls until the adapter reports the expected count, and idle
 * advances the Robolectric main looper one second per call. shown, emptyState and emptyText read
 * the adapter's visible count and the empty-state message that the asserts compare.
 */
package com.google.android.apps.cerebra.links.moment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.emptystate.EmptyStateView;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.fastscroll.ScrubberView;
import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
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
import unnamed.ExposureSettings;
import unnamed.Frame;
import unnamed.Moment;
import unnamed.MomentId;
import unnamed.ProtoBuilder;
import unnamed.Recording;
import unnamed.Segments;
import unnamed.ShotControlInfo;

/** The home list of moments kept from earlier transfers: filters, the best/all switch, scrubber, new-moments chip. */
@RunWith(RobolectricTestRunner.class)
public class MomentsListTest {

  /**
   * Bit flags ORed into seed's kind. PLAIN is 0 and sets none; BEST | PET is 3, a best moment that
   * is also a pet moment.
   */
  private static final int PLAIN = 0, BEST = 1, PET = 2, MANUAL = 4, TIMELAPSE = 8;

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void bestAllSwitchShowsBestMomentsOnly() throws Exception {
    seed(1, BEST);
    seed(2, PLAIN);
    seed(3, BEST | PET);
    HomeActivity home = launch(3);
    Switch bestAll = (Switch) home.findViewById(R.id.filter_switch);
    assertEquals(View.VISIBLE, bestAll.getVisibility());

    // Seeds 1 and 3 carry BEST, so switching to best shows 2 of the 3, and switching back shows
    // all 3.
    bestAll.performClick();
    idle();
    assertEquals(2, shown(home));
    bestAll.performClick();
    idle();
    assertEquals(3, shown(home));
  }

  @Test
  public void filterMenuShowsTheChosenKindOfMoments() throws Exception {
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_filter", true).commit();
    seed(1, BEST);
    seed(2, PET);
    seed(3, MANUAL);
    seed(4, TIMELAPSE);
    seed(5, PLAIN);
    HomeActivity home = launch(5);
    FilterMenu menu = (FilterMenu) home.findViewById(R.id.moments_filter_menu);
    TextView title = (TextView) menu.findViewById(R.id.title_view);

    // The description icon expands the filter bottom sheet, and its filters are clicked only after
    // that.
    home.findViewById(R.id.description_icon).performClick();
    idle();
    assertEquals(android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED,
        home.momentsViewFragment.bottomSheetBehavior.getState());
    // Each row holds a filter id, the expected title and the expected count. Each filter matches
    // exactly one of the five seeds: best seed 1, pets seed 2, favorites the MANUAL seed 3,
    // timelapse seed 4, and seed 5 matches none.
    int[][] cases = {{R.id.filter_best, R.string.filter_name_best, 1}, {R.id.filter_pets, R.string.filter_name_pet, 1},
        {R.id.filter_favorites, R.string.filter_name_favorites, 1}, {R.id.filter_timelapse, R.string.filter_name_timelapse, 1}};
    for (int[] c : cases) {
      menu.findViewById(c[0]).performClick();
      idle();
      assertEquals(home.getString(c[1]), title.getText().toString());
      assertEquals(c[2], shown(home));
    }
    // Clearing the filter brings back all five cards.
    menu.findViewById(R.id.clear_view).performClick();
    idle();
    assertEquals(home.getString(R.string.filter_name_none), title.getText().toString());
    assertEquals(5, shown(home));
  }

  @Test
  public void emptyFilterShowsItsOwnMessage() throws Exception {
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("enable_filter", true).commit();
    seed(1, PLAIN);
    HomeActivity home = launch(1);
    FilterMenu menu = (FilterMenu) home.findViewById(R.id.moments_filter_menu);
    // With only a PLAIN moment, every filter matches nothing, so each must show 0 cards and its
    // own empty message.
    int[][] cases = {{R.id.filter_best, R.string.home_no_best_moments_message},
        {R.id.filter_pets, R.string.home_no_pet_moments_message},
        {R.id.filter_favorites, R.string.home_no_manual_moments_message},
        {R.id.filter_timelapse, R.string.home_no_timelapse_moments_message}};
    for (int[] c : cases) {
      menu.findViewById(c[0]).performClick();
      idle();
      assertEquals(0, shown(home));
      assertEquals(View.VISIBLE, emptyState(home).getVisibility());
      assertEquals(home.getString(c[1]), emptyText(home));
    }
    menu.findViewById(R.id.clear_view).performClick();
    idle();
    // Clearing shows the one card again and hides the empty state.
    assertEquals(View.GONE, emptyState(home).getVisibility());
  }

  @Test
  public void bestWithAutoSaveOnSaysAutoSaveIsOn() throws Exception {
    // Auto-save on, as the settings screen stores it: best moments are saved, not listed.
    app.getSharedPreferences("links_preferences", 0).edit().putString(app.getString(R.string.pref_key_auto_save),
        app.getString(unnamed.AutoSaveOption.ON.valueResId)).commit();
    seed(1, BEST);
    seed(2, PLAIN);
    // launch waits for 1 card although two are seeded, because the BEST moment is not listed while
    // auto-save is on.
    HomeActivity home = launch(1);
    ((Switch) home.findViewById(R.id.filter_switch)).performClick();
    idle();
    assertEquals(0, shown(home));
    assertEquals(View.VISIBLE, emptyState(home).getVisibility());
    assertEquals(home.getString(R.string.home_auto_save_turned_on_message), emptyText(home));
  }

  @Test
  public void draggingTheScrubberScrollsTheList() throws Exception {
    for (int i = 1; i <= 12; i++) {
      seed(i, PLAIN);
    }
    HomeActivity home = launch(12);
    MomentsViewFragment fragment = home.momentsViewFragment;
    // A fling brings the scrubber out; its thumb is then dragged to the bottom of its track.
    fragment.recyclerView.scrollBy(0, 400);
    idle();
    ScrubberView scrubber = (ScrubberView) home.findViewById(R.id.moments_scrubber);
    assertTrue(scrubber.state != unnamed.Constants.SCRUBBER_HIDDEN);
    // x is the scrubber's rightmost pixel column and y is one pixel past thumbPosition, so the
    // down event lands on the thumb.
    float x = scrubber.getWidth() - 1;
    float y = scrubber.thumbPosition + 1;
    touch(scrubber, MotionEvent.ACTION_DOWN, x, y);
    // The move and the up both go to the scrubber's full height, the bottom of its track.
    touch(scrubber, MotionEvent.ACTION_MOVE, x, scrubber.getHeight());
    touch(scrubber, MotionEvent.ACTION_UP, x, scrubber.getHeight());
    idle();
    // Dragging to the bottom must bring the last adapter position into view.
    assertEquals(fragment.adapter.getItemCount() - 1, fragment.layoutManager.findLastVisibleItemPosition());
  }

  @Test
  public void newMomentsChipJumpsToNewMoments() throws Exception {
    for (int i = 1; i <= 12; i++) {
      seed(i, PLAIN);
    }
    HomeActivity home = launch(12);
    MomentsViewFragment fragment = home.momentsViewFragment;
    // Scrolling to position 10 of 12 puts the list away from its start before the new moment
    // arrives.
    fragment.layoutManager.scrollToPositionWithOffset(10, 0);
    idle();
    // A moment newer than all others arrives as a finished transfer hands it to the source.
    StreamingMomentSource source = (StreamingMomentSource) ((unnamed.RefCountedMomentSource) fragment.momentSource).source;
    Moment old = (Moment) source.getMoments().get(0);
    // 1700000000000 + 100 * 60000 = 1700006000000, later than the newest seed, which is
    // 1700000720000 for n = 12.
    MomentId id = MomentId.create(1700000000000L + 100 * 60000L, 42L, 0);
    // The cache entries are written before the moment is handed to the source.
    seedIds(id, PLAIN);
    // Every field except the id and the timestamp is copied from the source's first moment.
    source.addMoments(Collections.singletonList(Moment.create(id, id.getTimestampMs(), old.getSource(),
        old.getDurationMs(), false, 0f, old.getRenderParams(), null, null, old.getProto(), old.getFaces(), false)));
    idle();
    NewMomentsChip chip = (NewMomentsChip) home.findViewById(R.id.new_moments_chip);
    assertEquals(View.VISIBLE, chip.getVisibility());

    chip.performClick();
    idle();
    // The chip scrolls so that the new moment's adapter position is the first one visible.
    assertEquals(fragment.adapter.findPosition(id), fragment.layoutManager.findFirstVisibleItemPosition());
    assertEquals(View.GONE, chip.getVisibility());
  }

  private void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // downTime and eventTime are both set to now and the meta state is 0. recycle returns the
    // event to the pool after it is dispatched.
    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  private static int shown(HomeActivity home) {
    return home.momentsViewFragment.adapter.getVisibleCount();
  }

  private static EmptyStateView emptyState(HomeActivity home) {
    return (EmptyStateView) home.findViewById(R.id.home_empty_state_view);
  }

  private static String emptyText(HomeActivity home) {
    // The message text is the first child of the empty state's first child.
    return ((TextView) ((ViewGroup) emptyState(home).getChildAt(0)).getChildAt(0)).getText().toString();
  }

  /** Stores moment n (one a minute) with its metadata as a transfer keeps it in the cache. */
  private void seed(int n, int kind) throws Exception {
    // Moment n is captured n minutes (n * 60000 ms) after 1700000000000, so seed 12 lands at
    // 1700000720000.
    seedIds(MomentId.create(1700000000000L + n * 60000L, 42L, 0), kind);
  }

  private void seedIds(MomentId id, int kind) throws Exception {
    CacheStore cache = HomeWithMoments.cache();
    // The metadata takes its capture time from the id, lasts 3000 ms and sets the best tier only
    // when BEST is in the mask.
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MOMENT_METADATA), ((ProtoBuilder) CaptureSettings.DEFAULT_INSTANCE
        .newBuilderForType()).setCaptureTimeMs(id.getTimestampMs()).setCaptureDurationMs(3000)
        .setBestTier((kind & BEST) != 0).g());
    Recording description = (Recording) ((ProtoBuilder) Recording.DEFAULT_INSTANCE.newBuilderForType()).g();
    // Each kind bit sets its own description field, so masks combine: PET locks the frame, MANUAL
    // sets the manual-capture reason and TIMELAPSE sets the codec type.
    if ((kind & PET) != 0) {
      description.frame = (ExposureSettings) ((ProtoBuilder) ExposureSettings.DEFAULT_INSTANCE.newBuilderForType()).g();
      description.frame.locked = true;
    }
    if ((kind & MANUAL) != 0) {
      description.timing = (ShotControlInfo) ((ProtoBuilder) ShotControlInfo.DEFAULT_INSTANCE.newBuilderForType()).g();
      description.timing.reason = unnamed.CaptureReason.REASON_MANUAL_CAPTURE.getNumber();
    }
    if ((kind & TIMELAPSE) != 0) {
      description.codecType = unnamed.CaptureType.TIMELAPSE.getNumber();
    }
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION), description);
    // The remaining content types are stored as default instances, one per key.
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.MEDIA_HEADERS), Segments.DEFAULT_INSTANCE);
    HomeWithMoments.store(cache, CacheKey.forMoment(id, ContentType.TITLE_FRAME), Envelope.DEFAULT_INSTANCE);
    HomeWithMoments.store(cache, CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, ""), Frame.DEFAULT_INSTANCE);
  }

  /** Opens home from the launcher with a camera paired (out of reach) and waits for the cached moments' cards. */
  private HomeActivity launch(int moments) throws Exception {
    // The returned intent is used to build, set up and show HomeActivity.
    Intent next = Gallery.launchPaired();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
    // Polls up to 50 times, sleeping 100 ms of real time and idling one looper second on each
    // pass, so about five seconds at most before the count is asserted.
    for (int i = 0; i < 50 && shown(home) < moments; i++) {
      Thread.sleep(100);
      idle();
    }
    assertEquals(moments, shown(home));
    return home;
  }

  private static void idle() {
    // idleFor advances the main looper's clock by one second and runs each task that falls due in
    // that span.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }
}
