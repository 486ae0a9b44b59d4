package com.google.android.apps.cerebra.links.moment.export;

import android.graphics.RectF;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.ui.MomentPlayer;
import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

import javax.inject.Inject;

import unnamed.MomentId;
import unnamed.Moment;
import unnamed.MomentRequest;
import unnamed.PlayerListener;
import unnamed.ResourceHelper;
import unnamed.AppEngineFactory;
import unnamed.ScrollStateListener;
import unnamed.StartObserver;
import unnamed.ResumeObserver;
import unnamed.PauseObserver;
import unnamed.StopObserver;
import unnamed.OrientationSettings;
import unnamed.SeekMode;
import unnamed.MomentPlayerFactory;
import com.google.common.base.Preconditions;

/** Controller that provides control of the MomentPlayer playing a moment. */
public class MomentPlayerController implements ScrollStateListener, StartObserver,
ResumeObserver, PauseObserver, StopObserver {

  private static final String TAG = "links.moment.exp.mpctrl";

  /** Listener that receives callbacks with various playback status updates. */
  public PlayerListener listener;

  /** Flag to indicate when the fragment is started so that we know when to start loading. */
  public boolean started;

  /** MomentId of the moment for this player. */
  public MomentId momentIdentifier;

  /** Metadata of the moment loaded in this player. */
  public Moment moment;

  /** Player orientation settings. */
  public OrientationSettings orientationSettings;

  @Inject public AppEngineFactory engineFactory;

  /** The player showing the moment. */
  public MomentPlayer momentPlayer;

  /** Container that holds the player view. */
  public ViewGroup container;

  /** Whether the player was playing when it was last paused. */
  private boolean pausedWasPlaying;

  /** Creates and initializes players for playback. */
  @Inject public MomentPlayerFactory momentPlayerFactory;

  @Inject public MomentSource momentSource;

  @Inject public ResourceHelper res;

  @Inject
  public MomentPlayerController() {}

  /**
   * Plays a subrange of the moment between the two specified frames.
   *
   * @param start first frame to play back (i.e. start of loop period)
   * @param end last frame allowed in the play range (i.e. limit of loop period)
   */
  public final void playRange(int start, int end) {
    // Start and end are inclusive frame indexes bounding the loop.
    momentPlayer.setStartFrameIndex(start);
    momentPlayer.setEndFrameIndex(end);
    momentPlayer.setPlaying(true);
    momentPlayer.setLooping(true);
    momentPlayer.setUsageMode(SeekMode.PLAYBACK);
  }

  /** Displays a single frame of the moment. */
  public final void seekTo(int frameIndex) {
    // Even for seek-to-still intent, we need to reset the start and end frames since they may
    // have been changed by playRange().
    momentPlayer.setStartFrameIndex(0);
    // The end is reset to the last frame index; for example, 30 frames give an end index of 29.
    momentPlayer.setEndFrameIndex(momentPlayer.frameCount - 1);
    momentPlayer.setFrameIndex(frameIndex);
    momentPlayer.setPlaying(false);
    momentPlayer.setLooping(false);
    momentPlayer.setUsageMode(SeekMode.SEEK);
  }

  /** Sets the content bounds of the moment displayed in the MomentPlayer. */
  public final void setCropRect(RectF cropRect) {
    MomentPlayer player = this.momentPlayer;
    // The bounds are always stored on the player, but they reach the native side only once it is
    // initialized.
    player.fullscreen = true;
    player.contentBounds.set(cropRect);
    if (player.initialized) {
      MomentPlayer$NativeHandle.setContentBounds(
          player.nativeHandle, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
    }
  }

  @Override
  public final void onStart() {
    started = true;
    momentSource.start();
    // The identifier may not be assigned yet; in that case the fragment triggers the load after
    // assigning it.
    if (momentIdentifier != null) {
      loadMoment();
    }
  }

  @Override
  public final void onResume() {
    // Playback resumes only if it was playing at the last pause. The flag is then cleared so a
    // later resume does not restart it.
    if (pausedWasPlaying && momentPlayer != null) {
      momentPlayer.setPlaying(true);
      pausedWasPlaying = false;
    }
  }

  @Override
  public final void onPause() {
    if (momentPlayer != null) {
      // Always pause moment player when not visible, but remember whether it was
      // playing.
      pausedWasPlaying = momentPlayer.playing;
      momentPlayer.setPlaying(false);
    } else {
      pausedWasPlaying = false;
    }
  }

  @Override
  public final void onStop() {
    momentSource.stop();
    // With started false, callers skip loading until the next onStart.
    started = false;
  }

  /** Instructs the MomentPlayer to load a moment. */
  final void loadMoment() {
    Preconditions.checkNotNull(momentIdentifier);
    // A player missing after a failed initialization is reported as a load failure rather than
    // thrown.
    if (momentPlayer == null) {
      L.e(TAG, "No moment player, can't load moment");
      listener.onLoadFailed();
      return;
    }
    String newMomentPlayerPath =
        MomentRequest.buildRequestUrl(momentIdentifier, orientationSettings);
    // Don't reload the same content.
    if (momentPlayer.archivePath.equals(newMomentPlayerPath)) {
      return;
    }
    // Missing metadata, or metadata without render params, is reported as a load failure.
    this.moment = momentSource.getMoment(momentIdentifier);

    if (moment != null && moment.getRenderParams() != null) {
      listener.onLoadStarted();
      momentPlayer.loadArchive(newMomentPlayerPath);
    } else {
      L.e(TAG, "Could not get metadata when loading a moment");
      listener.onLoadFailed();
    }
  }
}
