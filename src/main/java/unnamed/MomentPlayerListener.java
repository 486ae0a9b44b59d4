/*
 * Player event listener for one moment view holder. It drives the holder's progress indicator,
 * error view and thumbnail from player callbacks, and reports playback analytics for the active
 * moment. Two flags, playbackBegan and renderErrorReported, make the began-playback and
 * render-error events fire at most once. onPlayerReset clears both flags along with the holder's
 * load attempt count.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class MomentPlayerListener implements PlayerEventListener {
  private final MomentViewHolder holder;
  /**
   * Set when the first non-buffering playing state is seen. Until then, buffering schedules the
   * load timeout instead of showing progress and reporting a rebuffer.
   */
  private boolean playbackBegan;
  /**
   * Keeps the render error report to one until the next reset.
   */
  private boolean renderErrorReported;

  public MomentPlayerListener(MomentViewHolder holder) {
    this.holder = holder;
    this.playbackBegan = false;
    this.renderErrorReported = false;
  }

  @Override
  public final void onPlayerInitialized() {
  }

  @Override
  public final void onPlayerInitializationFailed() {
    L.e("links.moment.holder",
        "onPlayerInitializationFailed(%d)", holder.index);
    // checkState(false, ...) always throws, so a player initialization failure ends in
    // IllegalStateException after the log.
    Preconditions.checkState(false, "Player initialization failed");
  }

  @Override
  public final void onPlayerReset() {
    holder.loadAttempts = 0;
    this.playbackBegan = false;
    this.renderErrorReported = false;
    holder.updatePlayback();
  }

  @Override
  public final void onArchiveLoadFailed(boolean wasTransientFailure) {
    // Failures for a holder that is unbound, inactive or without a player are ignored.
    if (holder.model == null || holder.model.isActive() == false
        || holder.momentPlayer == null) {
      return;
    }

    // Availability is refreshed first, so the log and the retry choice below use the current
    // value.
    holder.updateAvailability();
    L.e("links.moment.holder",
        "onArchiveLoadFailed(%d), wasTransientFailure: %s, isAvailable: %s",
        holder.index, wasTransientFailure, holder.isAvailable());

    // The archive is unloaded in every remaining case, before any retry.
    holder.momentPlayer.unloadArchive();

    // A transient failure on an available moment retries through updatePlayback; a transient
    // failure while unavailable does nothing more.
    if (holder.isAvailable() && wasTransientFailure) {
      holder.updatePlayback();
    }

    // A permanent failure hides progress and shows the error view whatever the availability is.
    if (wasTransientFailure == false) {
      holder.hideProgress();
      holder.errorView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onFirstFrameRendered() {
    if (holder.model == null) {
      L.w("links.moment.holder",
          "onFirstFrameRendered(%d) with no bound model",
          holder.index);
      return;
    }
    // While a pendingPlayer is set, the frame is ignored and the thumbnail and progress stay as
    // they are.
    if (holder.pendingPlayer != null) {
      return;
    }
    holder.updateThumbnail(false);

    holder.hideProgress();
  }

  @Override
  public final void onArchiveLoaded() {
  }

  @Override
  public final void onPlayerStateChanged() {
    // Acts only for an active bound holder whose player has its archive loaded.
    if (holder.model == null
        || holder.model.isActive() == false
        || holder.momentPlayer == null
        || holder.momentPlayer.archiveLoaded == false) {
      return;
    }

    // Cases: not buffering and playing hides progress and reports began-playback once. Not
    // buffering and not playing only hides progress. Buffering before playback began posts
    // loadTimeoutRunnable after 750 ms. Buffering after that shows progress and reports a rebuffer
    // on every such state change.
    if (holder.momentPlayer.buffering == false) {
      if (holder.momentPlayer.playing) {
        holder.hideProgress();
        if (playbackBegan == false) {
          playbackBegan = true;
          // Time to first playback, measured from activeStartMillis. For example, active at 10000
          // ms and playing at 10750 ms reports 750.
          long playbackStartMs = System.currentTimeMillis() - holder.activeStartMillis;
          ProtoBuilder deviceState = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
          deviceState.ah(((ProtoBuilder) CaptureTimings.DEFAULT_INSTANCE.newBuilderForType()).aD(playbackStartMs));
          deviceState.a(MomentsHomeListener.buildMomentProto(this.holder.model.getMetadata()));
          holder.analyticsReporter.report((DeviceState) (GeneratedMessageLite) deviceState.g(),
              AnalyticsEvent.APP_ACTIVE_MOMENT_BEGAN_PLAYBACK, null);
        }
      } else if (holder.momentPlayer.playing == false) {
        holder.hideProgress();
      }
      return;
    }
    if (playbackBegan == false) {
      holder.mainHandler.postDelayed(holder.loadTimeoutRunnable, 750L);
      return;
    }
    holder.showProgress();

    ProtoBuilder rebufferState = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    rebufferState.a(MomentsHomeListener.buildMomentProto(this.holder.model.getMetadata()));
    holder.analyticsReporter.report((DeviceState) (GeneratedMessageLite) rebufferState.g(),
        AnalyticsEvent.APP_ACTIVE_MOMENT_PLAYBACK_REBUFFERED, null);
  }

  @Override
  public final void onPlaybackLooped() {
    // Loops are reported on every loop, but only for a bound active moment.
    if (holder.model == null || holder.model.isActive() == false) {
      return;
    }
    ProtoBuilder deviceState = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    deviceState.a(MomentsHomeListener.buildMomentProto(this.holder.model.getMetadata()));
    holder.analyticsReporter.report((DeviceState) (GeneratedMessageLite) deviceState.g(),
        AnalyticsEvent.APP_ACTIVE_MOMENT_PLAYBACK_LOOPED, null);
  }

  @Override
  public final void onFrameRenderError() {
    if (holder.model == null || holder.model.isActive() == false) {
      return;
    }
    // Later render errors return quietly, with no log, until onPlayerReset clears the flag.
    if (renderErrorReported) {
      return;
    }
    renderErrorReported = true;
    L.e("links.moment.holder", "onFrameRenderError");

    ProtoBuilder deviceState = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    deviceState.a(MomentsHomeListener.buildMomentProto(this.holder.model.getMetadata()));
    holder.analyticsReporter.report((DeviceState) (GeneratedMessageLite) deviceState.g(),
        AnalyticsEvent.APP_ACTIVE_MOMENT_PLAYBACK_ERROR, null);
  }

  @Override
  public final void onViewportChanged(float l, float c, float r, float ls) {
  }
}
