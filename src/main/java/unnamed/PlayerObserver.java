// Lifecycle observer that MomentPlayer.initialize registers on its host: suspends and resumes the player.
package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer;

/** Passes the host's stop and resume on to the player's render view. */
public final class PlayerObserver implements StopObserver, ResumeObserver {
  private final MomentPlayer player;

  public PlayerObserver(MomentPlayer player) {
    this.player = player;
  }

  @Override
  public final void onStop() {
    player.onStop();
  }

  @Override
  public final void onResume() {
    player.onResume();
  }
}
