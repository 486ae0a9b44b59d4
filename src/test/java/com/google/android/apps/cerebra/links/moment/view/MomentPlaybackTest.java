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
}
