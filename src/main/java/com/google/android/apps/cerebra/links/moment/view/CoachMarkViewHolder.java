/*
 * Holds a coach-mark card whose root is an AspectRatioFrameLayout fixed at a width-to-height ratio
 * of 4:3. The constructor hands the holder to the component's onCoachMarkBound, wires the button's
 * click listener and starts in an empty state. bind, on the main thread, fills the button and
 * content descriptions from MomentDetails and loads a looping Lottie animation named by that coach
 * mark. onPrimaryAction returns to the empty state, and loadAnimation does nothing while no coach
 * mark is bound.
 */
package com.google.android.apps.cerebra.links.moment.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.log.L;

import javax.inject.Inject;

import unnamed.ActionViewHolder;
import unnamed.CoachMarkCallback;
import unnamed.CoachMarkClickListener;
import unnamed.LottiePlayer;
import unnamed.LottieRequestBuilder;
import unnamed.MomentDetails;
import unnamed.MomentRequests;
import unnamed.ProtoUtil;
import com.google.common.eventbus.EventBus;
import com.google.common.base.Preconditions;

/** ViewHolder for displaying a coach mark item. */
public class CoachMarkViewHolder extends ActionViewHolder {
  private static final String TAG = "links.moment.cmholder";

  private LottieAnimationView animationView;
  private LottiePlayer lottieLoader;
  public Button actionButton;
  public MomentDetails coachMark;
  @Inject public EventBus bus;

  /**
   * The layout's root must be an AspectRatioFrameLayout, otherwise the cast fails; attachToRoot is
   * false, leaving the RecyclerView to attach it.
   */
  static CoachMarkViewHolder create(ViewGroup container, LottiePlayer lottieLoader) {
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    AspectRatioFrameLayout view =
        (AspectRatioFrameLayout) inflater.inflate(R.layout.moment_coach_mark, container, false);
    return new CoachMarkViewHolder(view, lottieLoader);
  }

  private CoachMarkViewHolder(AspectRatioFrameLayout rootView, LottiePlayer lottieLoader) {
    super(rootView);
    ((CoachMarkCallback) MomentRequests.getComponent(rootView.getContext()))
        .onCoachMarkBound(this);
    this.lottieLoader = lottieLoader;
    this.animationView = (LottieAnimationView) rootView.findViewById(R.id.animation_view);
    this.actionButton = (Button) rootView.findViewById(R.id.coach_mark_button);
    rootView.setAspectRatio(1.3333334f);
    actionButton.setOnClickListener(new CoachMarkClickListener(this));
    // Clears any coach mark and button text. Because coachMark is still null here, loadAnimation
    // returns immediately.
    onPrimaryAction();
  }

  /**
   * getStart supplies the button's string resource, getEnd its colour resource, getCount the
   * card's content-description string and getName the animation name; a null argument or a call
   * off the main thread throws.
   */
  final void bind(MomentDetails coachMark) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Preconditions.checkNotNull(coachMark);
    int actionLabelId = coachMark.getStart();
    this.actionButton.setText(actionLabelId);
    this.actionButton.setContentDescription(actionButton.getContext().getString(actionLabelId));
    this.actionButton.setTextColor(actionButton.getContext().getColor(coachMark.getEnd()));
    this.coachMark = coachMark;
    loadAnimation();
    itemView.setContentDescription(itemView.getContext().getString(coachMark.getCount()));
  }

  @Override
  public final void onPrimaryAction() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    this.coachMark = null;
    this.actionButton.setText("");
    loadAnimation();
  }

  @Override
  public final void onSecondaryAction() {
    L.i(TAG, "onResume()");
    loadAnimation();
  }

  @Override
  public final void onTertiaryAction() {
    L.i(TAG, "onPause()");
  }

  /**
   * The request built from the animation view, the coach mark's name and looping is handed to the
   * loader, and an IllegalStateException from this is logged rather than rethrown.
   */
  final void loadAnimation() {
    if (coachMark != null) {
      try {
        lottieLoader.a(
            LottieRequestBuilder.from(this.animationView)
                .animation(coachMark.getName())
                .loop(true)
                .build());
      } catch (IllegalStateException ise) {
        L.e(TAG, ise, "Could not load animation");
      }
    }
  }
}
