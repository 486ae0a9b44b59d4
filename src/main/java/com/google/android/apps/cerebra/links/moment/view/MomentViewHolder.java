package com.google.android.apps.cerebra.links.moment.view;

import com.google.android.apps.cerebra.links.R;
import android.app.Fragment;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.actions.MomentActionToolbar;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.android.libraries.material.progress.MaterialProgressBar;
import com.google.wear.links.viewer.ui.MomentPlayer;
import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

import java.text.DateFormat;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ActionViewHolder;
import unnamed.AnalyticsReporter;
import unnamed.AnimationQueueRunnable;
import unnamed.AvailabilityState;
import unnamed.BooleanConfig;
import android.support.v7.widget.PopupMenu;
import com.google.common.collect.ImmutableMap;
import unnamed.ImageLoadStarter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LearnedFaceBadgeClickListener;
import unnamed.ManualCaptureBadgeClickListener;
import unnamed.MomentBadgeType;
import unnamed.MomentClickListener;
import unnamed.MomentHolderBinder;
import unnamed.MomentHolderCallbacks;
import unnamed.MomentImageLoadListener;
import unnamed.MomentImageTarget;
import unnamed.MomentKey;
import unnamed.MomentListItem;
import unnamed.MomentMenuItemClickListener;
import unnamed.Moment;
import unnamed.MomentMetadata;
import unnamed.MomentMetadataEventRunnable;
import unnamed.MomentModelEventRunnable;
import unnamed.MomentModelSyncRunnable;
import unnamed.MomentOverflowClickListener;
import unnamed.MomentPlayerListener;
import unnamed.MomentReason;
import unnamed.MomentRecord;
import unnamed.MomentRequest;
import unnamed.MomentRequests;
import unnamed.MomentType;
import unnamed.MomentTypeProto;
import unnamed.OfflineAvailabilityCallback;
import unnamed.ResourceHelper;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import unnamed.SaveExplanation2;
import unnamed.SessionSummary;
import unnamed.SeekMode;
import unnamed.SessionSummaryBadgeClickListener;
import unnamed.SuggestedMomentBadgeClickListener;
import unnamed.MomentActionTrigger;
import unnamed.Threads;
import unnamed.TimelapseBadgeClickListener;
import unnamed.SwipeableViewHolder;

import com.google.common.eventbus.EventBus;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

/** View holder for a single moment. */
public class MomentViewHolder extends ActionViewHolder implements MomentHolderCallbacks, SwipeableViewHolder {

  static MomentViewHolder create(Fragment fragment, ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.fragment_moment_viewpager, parent, false);
    return new MomentViewHolder(fragment, view);
  }

  public final boolean isAvailable() {
    return availability == AvailabilityState.AVAILABLE;
  }

  private MomentViewHolder(Fragment fragment, View view) {
    super(view);
    this.fragment = fragment;
    ((MomentHolderBinder) MomentRequests.getComponent(fragment.getContext())).bind(this);
    // The queue is filled and its head taken, so a new holder starts at a 1.0 ratio until a bind
    // sets the real one.
    populateAspectRatios();
    aspectRatio = aspectRatios.remove();
    this.aspectRatioFrame = view;

    // index is unique per created holder and appears only in logs and the debug overlay.
    index = instanceCounter++;

    thumbnail = (ImageView) view.findViewById(R.id.moment_thumbnail);
    playerContainer = (FrameLayout) view.findViewById(R.id.momentviewer_player_container);
    errorView = view.findViewById(R.id.moment_error_view);
    availableView = view.findViewById(R.id.moment_available_view);
    badgeContainer = view.findViewById(R.id.cerebra_badges_container);
    manualCaptureView = view.findViewById(R.id.cerebra_badge_manual_capture);
    suggestedMomentView = view.findViewById(R.id.cerebra_badge_suggested_moment);
    learnedFaceView = view.findViewById(R.id.cerebra_badge_learned_face);
    sessionSummaryView = view.findViewById(R.id.cerebra_badge_session_summary);
    timelapseView = view.findViewById(R.id.cerebra_badge_timelapse);
    progressBar = (MaterialProgressBar) view.findViewById(R.id.momentviewer_progress_bar);
    debugOverlay = (TextView) view.findViewById(R.id.moment_debug_overlay_view);
    // Either overlay config makes the overlay visible; updateDebugOverlay decides its text.
    if (enableDebugOverlayConfig.isEnabled() || enableMomentSignalsOverlayConfig.isEnabled()) {
      debugOverlay.setVisibility(View.VISIBLE);
    }

    // Sets up the overflow menu.
    Context context = view.getContext();
    View overflowButton = view.findViewById(R.id.moment_overflow_button);
    PopupMenu dialogSpec = new PopupMenu(context, overflowButton);
    dialogSpec.getMenuInflater().inflate(R.menu.moment_overflow, dialogSpec.getMenu());
    Menu menu = dialogSpec.getMenu();
    // The title item starts hidden, so it does not count in the visibility check below; bind later
    // gives it the save explanation.
    titleItem = menu.add("placeholder");
    titleItem.setVisible(false);
    menu.findItem(R.id.moment_feedback_selector_flow).setVisible(
        enableFeedbackSelectorFlowConfig.isEnabled());
    menu.findItem(R.id.moment_missed_moment_flow).setVisible(
        enableMissedMomentFeedback.isEnabled());
    menu.findItem(R.id.moment_start_aspect_ratio_playground).setVisible(
        enableAspectRatioPlaygroundConfig.isEnabled());
    menu.findItem(R.id.moment_share_raw_data).setVisible(
        enableShareMomentRawDataConfig.isEnabled());
    dialogSpec.setOnMenuItemClickListener(new MomentMenuItemClickListener(this));

    // Display the menu button if there's at least one enabled menu item.
    boolean shouldDisplayMenuButton = false;
    // This check runs only once, here, so the overflow button appears only if an item is visible
    // at creation.
    for (int i = 0; i < menu.size(); i++) {
      if (menu.getItem(i).isVisible()) {
        shouldDisplayMenuButton = true;
        break;
      }
    }
    View overflowContainer = view.findViewById(2131624366);
    if (shouldDisplayMenuButton == false) {
      overflowContainer.setVisibility(View.GONE);
    } else {
      overflowContainer.setVisibility(View.VISIBLE);
      overflowContainer.setOnClickListener(
          new MomentOverflowClickListener(this, dialogSpec, context, overflowButton));
    }

    // Sets up the primary toolbar.
    actionToolbar = (MomentActionToolbar) view.findViewById(R.id.moment_primary_actions);
    actionToolbar.actionTrigger = new MomentActionTrigger(this);

    // Sets up the badge views.
    learnedFaceView.setOnClickListener(new LearnedFaceBadgeClickListener(this));
    manualCaptureView.setOnClickListener(new ManualCaptureBadgeClickListener(this));
    suggestedMomentView.setOnClickListener(new SuggestedMomentBadgeClickListener(this));
    sessionSummaryView.setOnClickListener(new SessionSummaryBadgeClickListener(this));
    timelapseView.setOnClickListener(new TimelapseBadgeClickListener(this));

    // Sets up the description view.
    this.descriptionView = view.findViewById(R.id.moment_item_description);
    this.descriptionView.setOnClickListener(new MomentClickListener(this));

    // Every view field must be found before this reset runs, since it touches most of them and
    // leaves the holder unbound.
    onPrimaryAction();
  }

  private final void populateAspectRatios() {
    final float MINIMUM_ASPECT_RATIO = 0.75f;
    final float MAXIMUM_ASPECT_RATIO = 1.7777778f;
    aspectRatios.offer(1.0f);
    aspectRatios.offer(4.0f / 3);
    aspectRatios.offer(MAXIMUM_ASPECT_RATIO);
    aspectRatios.offer(9.0f / 16);
    aspectRatios.offer(MINIMUM_ASPECT_RATIO);
  }

  /**
   * Sets the associated holder's attachment state to {@code newState}.
   *
   * <p>Attaching resets the availability so that it is determined again.
   */
  final void setAttached(boolean newState) {
    // Only real changes act. Going from detached to attached resets availability to UNKNOWN so
    // that it is fetched again.
    if (attached != newState) {
      if (!attached && newState) {
        availability = AvailabilityState.UNKNOWN;
      }

      attached = newState;
      updateAvailability();
    }
  }

  /**
   * Updates the {@link #availability} of this holder, fetching it for attached holders, and then
   * updates the controls.
   */
  public final void updateAvailability() {
    // Unbound holders are UNKNOWN and detached holders count as AVAILABLE without a fetch.
    // Attached holders prefetch only while UNKNOWN, and the callback runs on the main executor. A
    // known state is otherwise kept.
    if (model == null) {
      availability = AvailabilityState.UNKNOWN;
    } else if (!attached) {
      availability = AvailabilityState.AVAILABLE;
    } else if (availability == AvailabilityState.UNKNOWN) {
      Futures.addCallback(
          momentSource.isContentCached(model.getMetadata().getMomentId()),
          new OfflineAvailabilityCallback(this),
          mainExecutor);
    }
    // Controls are refreshed right away, even while a prefetch is still pending.
    updateControls();
  }

  /**
   * Update primary actions and bottom row controls according to the view state.
   * These must all happen at the same time in order to preserve the view states.
   * If this holder is not currently bound, only the availability view is hidden.
   */
  public final void updateControls() {
    if (model == null) {
      availableView.setVisibility(View.GONE);
      return;
    }
    // UNKNOWN leaves the toolbar and the availability view as they are until the prefetch reports
    // back.
    switch(availability) {
      case UNKNOWN:
        break;
      case AVAILABLE:
        actionToolbar.setButtonsEnabled(true);
        availableView.setVisibility(View.GONE);
        break;
      case NOT_AVAILABLE:
        actionToolbar.setButtonsEnabled(false);
        availableView.setVisibility(View.VISIBLE);
        hideProgress();
        break;
      default:
        Preconditions.checkState(false, "Invalid momentAvailability state.");
    }
    // Playback follows every control change, so an unavailable moment stops playing.
    updatePlayback();
  }

  /**
   * Toggles the visibility of the thumbnail and the color that appears behind the {@code
   * playerContainer} based on whether there is a thumbnail image or a {@code momentPlayer}.
   */
  public final void updateThumbnail(boolean visible) {
    thumbnail.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    // The placeholder color is chosen from the drawable and the player alone, whatever value of
    // visible is passed.
    boolean isThumbnailVisible = thumbnail.getDrawable() != null || hasMomentPlayer();
    if (!isThumbnailVisible) {
      aspectRatioFrame.setBackgroundColor(
          aspectRatioFrame.getResources().getColor(R.color.moment_item_placeholder_background));
    } else {
      aspectRatioFrame.setBackground(null);
    }
  }

  /** While its player is being taken away, the holder shows its thumbnail in the player's place. */
  public final void setTakeInProgress(boolean inProgress) {
    updateThumbnail(inProgress);
  }

  /** Returns the id for the model currently bound to this view or -1 if {@code model == null}. */
  public final long getModelId() {
    // -1 marks an unbound holder in bind and in the debug overlay.
    return model == null ? -1 : model.getAdapterId();
  }

  // Binds the given model to this holder, updating only what changed since the last bind.
  final void bind(final MomentListItem model) {
    Preconditions.checkState(Threads.isMainThread());
    Preconditions.checkNotNull(model);

    // Determines what needs to be updated.
    boolean needsToolbarUpdate = false;
    boolean needsThumbnailUpdate = false;
    boolean needsPlaybackUrlUpdate = false;
    boolean needsUpdateAvailability = false;
    boolean needsUpdatePlayback = false;
    boolean needsUpdateAspectRatio = false;
    boolean needsUpdateBadges = false;
    boolean needsUpdateSaveExplanation = false;
    boolean needsHideError = false;
    // Only consider changes if not currently paused.
    if (!paused) {
      // An unbound holder reports -1, so the first bind after a reset counts as a different moment
      // and updates everything.
      if (getModelId() != model.getAdapterId()) {
        // A different moment updates everything.
        needsToolbarUpdate = true;
        needsThumbnailUpdate = true;
        needsPlaybackUrlUpdate = true;
        needsUpdateAvailability = true;
        needsUpdatePlayback = true;
        needsUpdateAspectRatio = true;
        needsUpdateBadges = true;
        needsHideError = true;
        needsUpdateSaveExplanation = enableMomentSaveExplanationConfig.isEnabled();
      } else {
        // Updates toolbar visibility.
        if (model.isToolbarVisible() != this.model.isToolbarVisible()) {
          needsToolbarUpdate = true;
        }

        if (model.isActive() != this.model.isActive()) {
          needsUpdatePlayback = true;
          needsHideError = true;
        }

        // Badges are recomputed when any input that picks them changes: best tier, reason,
        // favorite flag or type. A missing camera record reads as the default instance, and numbers
        // with no enum value map to the UNKNOWN constants, so they compare equal to each other.
        if (this.model.getMetadata().isBestTier() != model.getMetadata().isBestTier()) {
          needsUpdateBadges = true;
        } else {
          SessionSummary existingRecord = this.model.getMetadata().getProto();
          MomentReason existingReason = MomentReason.forNumber(
              (existingRecord.camera == null
                  ? MomentRecord.DEFAULT_INSTANCE
                  : existingRecord.camera).reason);
          if (existingReason == null) {
            existingReason = MomentReason.REASON_UNKNOWN;
          }
          SessionSummary newRecord = model.getMetadata().getProto();
          MomentReason newReason = MomentReason.forNumber(
              (newRecord.camera == null
                  ? MomentRecord.DEFAULT_INSTANCE
                  : newRecord.camera).reason);
          if (newReason == null) {
            newReason = MomentReason.REASON_UNKNOWN;
          }
          if (existingReason != newReason || this.model.getMetadata().getProto().isFavorite
              != model.getMetadata().getProto().isFavorite) {
            needsUpdateBadges = true;
          } else {
            MomentTypeProto existingType =
                MomentTypeProto.forNumber(this.model.getMetadata().getProto().momentType);
            if (existingType == null) {
              existingType = MomentTypeProto.MOMENT_TYPE_UNKNOWN;
            }
            MomentTypeProto newType = MomentTypeProto.forNumber(model.getMetadata().getProto().momentType);
            if (newType == null) {
              newType = MomentTypeProto.MOMENT_TYPE_UNKNOWN;
            }
            if (existingType != newType) {
              needsUpdateBadges = true;
            }
          }
        }
      }
    }

    // Updates activeStartMillis.
    if (model.isActive() && (this.model == null || !this.model.isActive())) {
      this.activeStartMillis = System.currentTimeMillis();
    } else if (!model.isActive()) {
      this.activeStartMillis = -1;
    }

    // The model must be stored before the steps below, which read this.model, and
    // updateAvailability and updatePlayback use the field.
    this.model = model;

    // Updates as needed.
    if (needsToolbarUpdate) {
      // A visible toolbar animates from its current alpha to 1.0. A running animation is cancelled
      // first so the new target starts from where it stopped.
      if (this.model.isToolbarVisible()) {
        // Animates the toolbar to full opacity, restarting any running animation.
        MomentActionToolbar toolbar = actionToolbar;
        if (toolbar.fadeAnimator.isRunning()) {
          toolbar.fadeAnimator.cancel();
        }
        toolbar.fadeAnimator.setFloatValues(1.0f);
        toolbar.fadeAnimator.start();
      } else {
        actionToolbar.fadeOut();
      }
    }
    if (needsHideError) {
      errorView.setVisibility(View.GONE);
    }
    if (needsThumbnailUpdate) {
      // Begins loading the thumbnail.
      MomentKey momentKey = MomentKey.create(this.model.getMetadata(), momentSource);
      RequestBuilder momentBuilder = ImageLoadStarter.getRequestManager(fragment)
          .asBitmap().load(momentKey).listener(new MomentImageLoadListener(this))
          .transition(BitmapTransitionOptions.withCrossFade());
      momentBuilder.apply(new RequestOptions())
          .into(new MomentImageTarget(this, thumbnail, this.model.getMetadata().getMomentId()));
    }
    // A new URL restarts the attempt count and always forces a playback update, even if nothing
    // else asked for one.
    if (needsPlaybackUrlUpdate) {
      playbackUrl = MomentRequest.buildRequestUrl(this.model.getMetadata().getMomentId(), null);
      loadAttempts = 0;
      needsUpdatePlayback = true;
    }
    if (needsUpdateAvailability) {
      updateAvailability();
    }
    if (needsUpdatePlayback) {
      updatePlayback();
    }
    // The bound moment's ratio is clamped to [0.75, 16/9]. For example 2.0 becomes 1.7778, 0.5
    // becomes 0.75 and 1.0 is unchanged.
    if (needsUpdateAspectRatio) {
      populateAspectRatios();
      aspectRatio = this.model.getMetadata().getRenderParams().getAspectRatio();
      // Update aspect ratio to within a predetermined range. This prevents very square or very
      // skinny moments from appearing larger than expected in the viewer.
      aspectRatio = Math.max(
          Math.min(aspectRatio, MomentViewHolder.MAXIMUM_ASPECT_RATIO),
          MomentViewHolder.MINIMUM_ASPECT_RATIO);
      updateAspectRatio();
    }
    if (needsUpdateBadges) {
      Moment metadata = this.model.getMetadata();
      // Only one badge is shown, chosen in this priority: timelapse, session summary, learned face
      // (only when its config is on), manual capture, suggested moment, none.
      MomentBadgeType badgeType;
      if (metadata.getMomentType() == MomentType.MOMENT_TYPE_TIMELAPSE) {
        badgeType = MomentBadgeType.TIMELAPSE;
      } else if (metadata.getMomentType() == MomentType.MOMENT_TYPE_SESSION_SUMMARY) {
        badgeType = MomentBadgeType.SESSION_SUMMARY;
      } else if (momentBadgeManager.enableFamiliarFaceBadge.isEnabled()
          && !metadata.getFaces().isEmpty()) {
        badgeType = MomentBadgeType.LEARNED_FACE;
      } else if (metadata.isManualCapture()) {
        badgeType = MomentBadgeType.MANUAL_CAPTURE;
      } else if (metadata.isBestTier()) {
        badgeType = MomentBadgeType.SUGGESTED_MOMENT;
      } else {
        badgeType = MomentBadgeType.NONE;
      }
      badgeContainer.setVisibility(
          badgeType == MomentBadgeType.NONE ? View.GONE : View.VISIBLE);
      learnedFaceView.setVisibility(
          badgeType == MomentBadgeType.LEARNED_FACE ? View.VISIBLE : View.GONE);
      manualCaptureView.setVisibility(
          badgeType == MomentBadgeType.MANUAL_CAPTURE ? View.VISIBLE : View.GONE);
      suggestedMomentView.setVisibility(
          badgeType == MomentBadgeType.SUGGESTED_MOMENT ? View.VISIBLE : View.GONE);
      sessionSummaryView.setVisibility(
          badgeType == MomentBadgeType.SESSION_SUMMARY ? View.VISIBLE : View.GONE);
      timelapseView.setVisibility(
          badgeType == MomentBadgeType.TIMELAPSE ? View.VISIBLE : View.GONE);

      // Configures description view.
      String formattedDate = timeFormat.format(this.model.getMetadata().getStartTimeMs());
      String contentDescription = res.getString(R.string.moment_content_description,
          new Object[] {formattedDate});
      this.descriptionView.setContentDescription(contentDescription);
      updateDebugOverlay();
    }
    if (needsUpdateSaveExplanation) {
      String explanationText;
      // The explanation number is read from the proto's field w; numbers with no enum value
      // show "No data".
      SaveExplanation2 explanation =
          SaveExplanation2.forNumber(this.model.getMetadata().getProto().w);
      if (explanation == null) {
        explanation = SaveExplanation2.SAVE_EXPLANATION_UNKNOWN;
      }
      switch (explanation) {
        case SAVE_EXPLANATION_FAMILIARITY:
          explanationText = "Familar person";
          break;
        case SAVE_EXPLANATION_FACES:
          explanationText = "Good faces";
          break;
        case SAVE_EXPLANATION_PET:
          explanationText = "Animal/pet";
          break;
        case SAVE_EXPLANATION_MANUAL_CAPTURE:
          explanationText = "Manual capture";
          break;
        case SAVE_EXPLANATION_OTHER:
          explanationText = "General interesting";
          break;
        case SAVE_EXPLANATION_COVERAGE:
          explanationText = "Time coverage moment";
          break;
        default:
          explanationText = "No data";
      }
      // The title item stays hidden until a bind with the save explanation config on;
      // onPrimaryAction hides it again.
      titleItem.setTitle(explanationText);
      titleItem.setVisible(true);
    }
  }

  // Unbinds the current model and resets all views to their initial state.
  @Override
  public final void onPrimaryAction() {
    Preconditions.checkState(Threads.isMainThread());

    // Clearing the model first makes updateAvailability set UNKNOWN and makes updateControls only
    // hide the availability view.
    model = null;
    updateAvailability();

    activeStartMillis = -1;
    errorView.setVisibility(View.GONE);
    hideProgress();

    actionToolbar.setButtonsEnabled(false);
    actionToolbar.fadeOut();

    titleItem.setVisible(false);
    updateControls();

    // With no playback URL, updatePlayback returns early until the next bind builds one.
    playbackUrl = null;
    thumbnail.setImageBitmap(null);
    updateThumbnail(true);

    // The player stays attached to this holder, but its archive is unloaded.
    if (hasMomentPlayer()) {
      momentPlayer.unloadArchive();
    }

    descriptionView.setContentDescription(null);
    updateDebugOverlay();
  }

  /** Whether this holder has a non-null {@link #momentPlayer}. */
  final boolean hasMomentPlayer() {
    return momentPlayer != null;
  }

  // Sets the moment player shown by this holder, releasing the previous one. If a take of the
  // previous player is pending, it receives that player and the new one is dropped.
  public final void setMomentPlayer(MomentPlayer player) {
    // Setting the same player again does nothing. The previous player loses its listener, is
    // unloaded and is removed from the container before anything else happens.
    if (player != this.momentPlayer) {
      // Unsets the previous |momentPlayer|.
      MomentPlayer previousPlayer = this.momentPlayer;
      if (previousPlayer != null) {
        previousPlayer.listener = null;
        previousPlayer.unloadArchive();
        playerContainer.removeView(previousPlayer);
      }

      // A pending take receives the previous player, which may be null. Any incoming player is
      // then dropped and logged, so this holder ends up with no player.
      if (pendingPlayer != null) {
        pendingPlayer.set(previousPlayer);
        pendingPlayer = null;
        if (player != null) {
          L.e("links.moment.holder", "Called setMomentPlayer while takeMomentPlayer was pending");
          player = null;
        }
      }

      this.momentPlayer = player;
      updateDebugOverlay();

      // Ensures thumbnail is hidden behind moment player.
      updateThumbnail(true);
      loadAttempts = 0;

      if (this.momentPlayer == null) {
        hideProgress();
      } else {
        // Starts listening for archive load events.
        player.listener = new MomentPlayerListener(this);
        // The buffer duration is always stored on the player; it is pushed to the native side only
        // once the player is initialized.
        int minimumBufferDuration = bufferDurationMillis.getValue();
        player.bufferDurationMillis = minimumBufferDuration;
        if (player.initialized) {
          MomentPlayer$NativeHandle.setBufferDuration(player.nativeHandle, minimumBufferDuration);
        }

        // Moves the moment player into this holder's container if it is elsewhere.
        ViewGroup previousParent = (ViewGroup) player.getParent();
        // A view that already has a parent cannot be added to another one, so the player is
        // unloaded and detached from its old parent first.
        if (previousParent != playerContainer) {
          if (previousParent != null) {
            player.unloadArchive();
            previousParent.removeView(player);
          }
          playerContainer.addView(player);
        }

        updatePlayback();
      }
    }
  }

  // Resumes after a pause by resetting and rebinding the current model.
  @Override
  public final void onSecondaryAction() {
      // Rebinding the saved model after the reset makes bind treat it as a new moment, so every
      // view is refreshed. It also restarts activeStartMillis if the moment is active.
      paused = false;
      if (model != null) {
        MomentListItem existingModel = model;
        onPrimaryAction();
        bind(existingModel);
      }
  }

  // Pauses this holder: stops playback and ignores model changes until resumed.
  @Override
  public final void onTertiaryAction() {
    // Playback is updated before paused is set, and the archive is unloaded afterwards. While
    // paused, bind ignores model changes.
    updatePlayback();
    if (momentPlayer != null) {
      momentPlayer.unloadArchive();
    }
    hideProgress();

    paused = true;
  }

  /** Applies {@link #aspectRatio} to this moment's container. */
  public final void updateAspectRatio() {
    ((AspectRatioFrameLayout)(aspectRatioFrame)).setAspectRatio(aspectRatio);
    updateDebugOverlay();
  }

  /** Ensures the current model's moment plays or pauses given {@code model.isActive()}. */
  public final void updatePlayback() {
    if (momentPlayer == null || model == null || playbackUrl == null) {
      hideProgress();
      return;
    }

    // An unavailable moment is paused and not loaded, and the progress bar is hidden.
    if (!isAvailable()) {
      hideProgress();
      momentPlayer.setPlaying(false);
      return;
    }

    // Loads the current model into the moment player if loading a new model.
    if (model.isActive() && !playbackUrl.equals(momentPlayer.archivePath)) {
      this.loadAttempts++;

      if (this.loadAttempts > 3) {
        L.e("links.moment.holder", "updatePlaybackState(%d), exceeded max load attempts", index);
        errorView.setVisibility(View.VISIBLE);
        hideProgress();
      } else {
        momentPlayer.loadArchive(playbackUrl);
        momentPlayer.setLooping(true);
        momentPlayer.setUsageMode(SeekMode.PLAYBACK);
        momentPlayer.setScaleToFill(true);
        // The progress bar is shown at once here; loadTimeoutRunnable also calls showProgress, and
        // hideProgress removes it from mainHandler.
        showProgress();

        // A frame index of -1 means none is given, so the player keeps its own start frame.
        if (model.getMetadata().getRenderParams().getTitleFrameIndex() != -1) {
          momentPlayer.setFrameIndex(model.getMetadata().getRenderParams().getTitleFrameIndex());
        }
      }
    }

    // Sets whether the current model is playing.
    final boolean shouldPlay = model.isActive();
    // Only an active moment plays; an inactive one also hides progress.
    if (!shouldPlay) {
      hideProgress();
    }
    momentPlayer.setPlaying(shouldPlay);
  }

  /** Shows the progress bar while the active, available moment is loading. */
  public final void showProgress() {
    // Only display the progress bar while actively trying to load.
    if (momentPlayer == null || model == null || !model.isActive() || !isAvailable()) {
      return;
    }
    progressBar.a();
  }

  /** Hides progress bar and removes any pending request to show it. */
  public final void hideProgress() {
    // Cancelling the pending runnable keeps a delayed showProgress from bringing the bar back
    // after it was hidden.
    mainHandler.removeCallbacks(loadTimeoutRunnable);
    progressBar.b();
  }

  /** Updates the debug overlay text when a debug overlay is enabled. */
  private final void updateDebugOverlay() {
    // The debug overlay wins over the signals overlay. The signals text puts the proto on one line
    // by replacing newlines with spaces, and with no model the text is left unchanged.
    if (this.enableDebugOverlayConfig.isEnabled()) {
      StringBuilder debugOverlayMessageBuilder = new StringBuilder();
      debugOverlayMessageBuilder.append("debug index: ").append(index).append("\n");
      debugOverlayMessageBuilder.append("view model id: ").append(getModelId()).append("\n");
      debugOverlayMessageBuilder.append("view aspect ratio: ").append(aspectRatio).append("\n");
      debugOverlayMessageBuilder
          .append("image view alpha: ")
          .append(thumbnail.getAlpha())
          .append("\n");
      if (model != null) {
        debugOverlayMessageBuilder
            .append("moment id: ")
            .append(model.getMetadata().getMomentId())
            .append("\n");
        debugOverlayMessageBuilder.append("active: ").append(model.isActive()).append("\n");
        debugOverlayMessageBuilder.append("score: ").append(model.getMetadata().getScore()).append("\n");
        debugOverlayMessageBuilder
            .append("moment aspect ratio: ")
            .append(model.getMetadata().getRenderParams().getAspectRatio())
            .append("\n");
        debugOverlayMessageBuilder.append("has moment player: ").append(hasMomentPlayer()).append("\n");
      }
      debugOverlay.setText(debugOverlayMessageBuilder.toString());
    } else if (enableMomentSignalsOverlayConfig.isEnabled() && model != null) {
      String momentSignalsString = model.getMetadata().getProto().toString().replace("\n", " ");
      debugOverlay.setText(momentSignalsString);
    }
  }

  /** Exception thrown when a take was called while a previous one was already pending. */
  public static class TakeAlreadyPendingException extends Exception {}

  /** Exception thrown when there is no moment player set to provide. */
  public static class NoMomentPlayerSetException extends Exception {}

  // Bounds for a moment's aspect ratio: 3:4 and 16:9.
  private static final float MINIMUM_ASPECT_RATIO = 0.75f;
  /**
   * 16/9 is about 1.7777778, the same value as the local bound in populateAspectRatios.
   */
  private static final float MAXIMUM_ASPECT_RATIO = 16.0f / 9;

  // Aspect ratios to take from; the first is used at creation.
  public final Queue<Float> aspectRatios = new ArrayDeque<>();

  @Inject
  @Named("enableFeedbackSelectorFlowConfig")
  public BooleanConfig enableFeedbackSelectorFlowConfig;

  @Inject
  @Named("enableAspectRatioPlaygroundConfig")
  public BooleanConfig enableAspectRatioPlaygroundConfig;

  @Inject
  public MomentSource momentSource;

  @Inject
  @Named("enableMomentSignalsOverlayConfig")
  public BooleanConfig enableMomentSignalsOverlayConfig;

  @Inject
  @Named("enableMissedMomentFeedback")
  public BooleanConfig enableMissedMomentFeedback;

  @Inject public MomentBadgeManager momentBadgeManager;

  @Inject
  @Named("enableDebugOverlayConfig")
  public BooleanConfig enableDebugOverlayConfig;

  @Inject public ResourceHelper res;
  @Inject public ImageLoadStarter glide;
  @Inject public AnalyticsReporter analyticsReporter;
  @Inject public EventBus bus;

  @Inject
  @Named("scaleToFitConfig")
  public BooleanConfig scaleToFitConfig;

  @Inject
  @Named("bufferDurationMillis")
  public BooleanConfig bufferDurationMillis;

  @Inject
  @Named("enableMomentSaveExplanationConfig")
  public BooleanConfig enableMomentSaveExplanationConfig;

  @Inject
  @Named("enableShareMomentRawDataConfig")
  public BooleanConfig enableShareMomentRawDataConfig;

  @Inject @MainLooper public Executor mainExecutor;
  @Inject @MainLooper public Handler mainHandler;

  /** Whether this holder is currently attached. */
  private boolean attached;

  /** Whether this holder is paused; model changes are ignored while paused. */
  private boolean paused = false;

  /** Offline availability of the bound moment. */
  public AvailabilityState availability = AvailabilityState.UNKNOWN;

  /** Counter to assign to {@link #index}. */
  private static int instanceCounter = 0;

  /** Enclosing fragment. */
  private Fragment fragment;

  /** Root view of this holder, which sizes itself to {@link #aspectRatio}. */
  private View aspectRatioFrame;

  /** Player component for playing moments and moment previews. */
  public MomentPlayer momentPlayer;

  /**
   * Posting this to mainHandler delays showing the progress bar; hideProgress removes it.
   */
  public final Runnable loadTimeoutRunnable = this::showProgress;

  private TextView debugOverlay;

  /**
   * Set while a take of the current player is waiting; setMomentPlayer completes it with the
   * outgoing player and clears it.
   */
  public SettableFuture<MomentPlayer> pendingPlayer;

  // Time at which the bound moment became active, or -1 if it is not active.
  public long activeStartMillis = -1;

  /**
   * Maps overflow menu item ids to the runnables run for them.
   */
  public final Map actionHandlers = ImmutableMap.builder()
      .put(R.id.moment_feedback_selector_flow, new MomentModelEventRunnable(this))
      .put(R.id.moment_missed_moment_flow, new MomentMetadataEventRunnable(this))
      .put(R.id.moment_start_aspect_ratio_playground, new AnimationQueueRunnable(this))
      .put(R.id.moment_share_raw_data, new MomentModelSyncRunnable(this))
      .build();

  private static final DateFormat timeFormat =
      DateFormat.getDateTimeInstance();

  public MomentListItem model;

  // Number of attempts to load the current playback URL into the moment player.
  public int loadAttempts = 0;

  // URL of the archive to load into the moment player for the bound moment.
  private String playbackUrl;

  public float aspectRatio;

  /** Wraps the FrameLayout container holding the player. */
  private FrameLayout playerContainer;

  /** Overflow menu item showing the save explanation. */
  private MenuItem titleItem;

  /** The MomentPlayer's error view. */
  public View errorView;

  private View availableView;

  /** Container for the badge icons. */
  private View badgeContainer;

  private View manualCaptureView;
  private View suggestedMomentView;
  private View learnedFaceView;
  private View sessionSummaryView;
  private View timelapseView;

  private ImageView thumbnail;

  /** The MomentPlayer's progress bar. */
  private MaterialProgressBar progressBar;

  /**
   * Moment action toolbar containing icon buttons and labels representing user actions available
   * within the moment view.
    */
  private MomentActionToolbar actionToolbar;

  public int index;

  private View descriptionView;
}
