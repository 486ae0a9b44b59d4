package com.google.android.apps.cerebra.links.moment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.wear.links.viewer.ui.MomentPlayer;
import host.Gallery;
import host.HomeWithMoments;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.MomentId;
import unnamed.MomentRequest;

/** A moment plays on its card: the one shared player goes to the active card and loads the moment's archive. */
@RunWith(RobolectricTestRunner.class)
public class MomentPlaybackTest {

  @Test
  public void activeCardPlaysItsMoment() throws Exception {
    MomentId id = HomeWithMoments.store(1L, 0);
    HomeActivity home = Gallery.openHome(1);
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    View card = Gallery.card(list, 0);
    // Tapping the card makes its moment the active one.
    card.findViewById(R.id.moment_item_description).performClick();
    HomeWithMoments.settle(1);

    MomentsViewAdapter adapter = home.momentsViewFragment.adapter;
    MomentPlayer player = adapter.momentPlayer;
    assertNotNull(player);
    assertTrue(player.getParent() == card.findViewById(R.id.momentviewer_player_container));
    assertEquals(MomentRequest.buildRequestUrl(id, null), player.archivePath);
    assertTrue(player.archiveLoaded && player.playing && player.looping);
    assertEquals(View.GONE, card.findViewById(R.id.moment_error_view).getVisibility());
  }

  @Test
  public void momentWhoseDataIsGoneShowsTheError() throws Exception {
    MomentId id = HomeWithMoments.store(1L, 0);
    HomeActivity home = Gallery.openHome(1);
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    View card = Gallery.card(list, 0);
    // The moment's data leaves the phone (the card stays), and the camera is out of reach.
    home.momentsViewFragment.cacheStore.removeMoment(id);
    card.findViewById(R.id.moment_item_description).performClick();
    HomeWithMoments.settle(1);

    // The archive can't be read: the card shows its error in place of the moment.
    assertEquals(View.VISIBLE, card.findViewById(R.id.moment_error_view).getVisibility());
    assertFalse(home.momentsViewFragment.adapter.momentPlayer.archiveLoaded);
  }

  @Test
  public void secondCardPlaysAfterTheFirst() throws Exception {
    MomentId older = HomeWithMoments.store(1L, 0);
    HomeWithMoments.store(2L, 0);
    HomeActivity home = Gallery.openHome(2);
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    tap(Gallery.card(list, 0));
    // The second card (the older moment) shows only in part: the list scrolls it into view.
    View second = Gallery.card(list, 1);
    tap(second);
    HomeWithMoments.settle(1);

    // The player moved into the second card and goes on playing its moment.
    MomentPlayer player = home.momentsViewFragment.adapter.momentPlayer;
    assertTrue(player.getParent() == second.findViewById(R.id.momentviewer_player_container));
    assertEquals(MomentRequest.buildRequestUrl(older, null), player.archivePath);
    assertTrue(player.archiveLoaded && player.playing && player.looping);
  }

  @Test
  public void secondCardWhoseDataIsGoneShowsItsError() throws Exception {
    MomentId older = HomeWithMoments.store(1L, 0);
    HomeWithMoments.store(2L, 0);
    HomeActivity home = Gallery.openHome(2);
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    View first = Gallery.card(list, 0);
    View second = Gallery.card(list, 1);
    tap(first);
    home.momentsViewFragment.cacheStore.removeMoment(older);
    tap(second);

    // Only the card whose archive can't be read shows its error.
    assertEquals(View.VISIBLE, second.findViewById(R.id.moment_error_view).getVisibility());
    assertEquals(View.GONE, first.findViewById(R.id.moment_error_view).getVisibility());
    assertFalse(home.momentsViewFragment.adapter.momentPlayer.archiveLoaded);
  }

  private static void tap(View card) {
    card.findViewById(R.id.moment_item_description).performClick();
    HomeWithMoments.settle(1);
  }
}
