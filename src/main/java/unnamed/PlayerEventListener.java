// Listener of a MomentPlayer: what its native player reports, delivered on the main thread.
package unnamed;

/** Receives MomentPlayer state notifications on the main thread. */
public interface PlayerEventListener {
  /** The native player finished initializing. */
  void onPlayerInitialized();

  /** The native player could not set up its render control. */
  void onPlayerInitializationFailed();

  /** The player was reset and will load again. */
  void onPlayerReset();

  /** Loading the archive failed; a transient failure may be retried. */
  void onArchiveLoadFailed(boolean wasTransientFailure);

  /** The first frame of the loaded archive was rendered. */
  void onFirstFrameRendered();

  /** The archive was loaded. */
  void onArchiveLoaded();

  /** Playing or buffering changed; read them from the player. */
  void onPlayerStateChanged();

  /** Playback reached the end of the loop and started over. */
  void onPlaybackLooped();

  /** A frame failed to render. */
  void onFrameRenderError();

  /** The native player set the content bounds, in normalized screen space. */
  void onViewportChanged(float left, float top, float right, float bottom);
}
