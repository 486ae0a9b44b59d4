/*
 * Builds a horizontal bar of action buttons, one for each MomentAction gathered from every
 * injected provider, sorted by natural order and separated by weighted spacers. Injection happens
 * inside the constructor, before the injected resources and provider set are read. Actions not
 * enabled during load start out disabled, and those buttons are the only ones setButtonsEnabled
 * later toggles. The bar starts hidden and transparent, and fadeAnimator animates its alpha, with
 * ToolbarAnimationListener attached to each update.
 */
package com.google.android.apps.cerebra.links.moment.actions;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.MomentAction;
import unnamed.MomentActionTrigger;
import unnamed.MomentListProvider;
import unnamed.MomentRequests;
import unnamed.MomentToolbarComponent;
import unnamed.ResourceHelper;
import unnamed.ToolbarAnimationListener;
import unnamed.ToolbarClickListener;
import android.support.v7.view.ContextThemeWrapper;
import com.google.common.collect.Ordering;

public class MomentActionToolbar extends LinearLayout {
  @Inject public ResourceHelper res;
  /**
   * Each element is cast to MomentListProvider, and every action its getMoments returns becomes
   * one button.
   */
  @Inject public Set momentActionProviderSet;

  public ObjectAnimator fadeAnimator;
  public MomentActionTrigger actionTrigger;
  /**
   * Holds only buttons whose action is not enabled during load. Buttons enabled during load are
   * never touched by setButtonsEnabled.
   */
  private List disabledButtons = new ArrayList();

  public MomentActionToolbar(Context context, AttributeSet attrs) {
    // Right after super, the component injects res and momentActionProviderSet, which the rest of
    // the constructor reads.
    super(context, attrs);
    ((MomentToolbarComponent) MomentRequests.getComponent(context)).attachToolbar(this);

    // With splitting off, a second pointer is not dispatched to a different child, so two buttons
    // cannot be pressed at once.
    setMotionEventSplittingEnabled(false);
    setBackground(res.getDrawable(2130837589));

    fadeAnimator = ObjectAnimator.ofFloat(this, ALPHA, new float[]{0.0F, 1.0F});
    fadeAnimator.setDuration(200L);
    fadeAnimator.addUpdateListener(new ToolbarAnimationListener(this));

    List actions = new ArrayList();
    Iterator providerIterator = momentActionProviderSet.iterator();
    for (; providerIterator.hasNext(); ) {
      MomentListProvider provider = (MomentListProvider) providerIterator.next();
      actions.addAll(provider.getMoments());
    }
    // Ordering.natural() needs the actions to be mutually Comparable, or sortedCopy throws
    // ClassCastException. Sorting fixes the left-to-right button order whatever the set's
    // iteration order.
    List moments = Ordering.natural().sortedCopy(actions);
    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 2131886321);
    // Edge spacers weigh 1 and inner ones 2, so each edge gap is half an inner gap. For example,
    // three actions give spacers of weight 1, 2, 2 and 1, a total weight of 6.
    addSpacer(context, 1);
    for (int i = 0; i < moments.size(); i++) {
      MomentAction action = (MomentAction) moments.get(i);
      Button actionButton = new Button(contextThemeWrapper, null, 2131886321);
      actionButton.setId(action.actionId());
      actionButton.setText(action.textResId());
      actionButton.setContentDescription(context.getString(action.contentDescriptionResId()));
      actionButton.setCompoundDrawablesWithIntrinsicBounds(0, action.iconResId(), 0, 0);
      actionButton.setOnClickListener(new ToolbarClickListener(this));
      if (!action.enabledDuringLoad()) {
        disabledButtons.add(actionButton);
      }
      // Each button starts in its loading state, with the matching alpha from setButtonState.
      setButtonState(actionButton, action.enabledDuringLoad());
      addView(actionButton);
      if (i != moments.size() - 1) {
        addSpacer(context, 2);
      }
    }
    addSpacer(context, 1);
    // The bar starts gone and fully transparent; fadeOut takes it back to that.
    setVisibility(GONE);
    setAlpha(0.0F);
  }

  public final void setButtonsEnabled(boolean enabled) {
    Iterator buttonIterator = disabledButtons.iterator();
    for (; buttonIterator.hasNext(); ) {
      Button button = (Button) buttonIterator.next();
      setButtonState((Button) button, enabled);
    }
  }

  public final void fadeOut() {
    if (fadeAnimator.isRunning()) {
      fadeAnimator.cancel();
    }
    // Given one value, the animator starts from the view's current alpha, so a fade-in stopped
    // halfway runs down to 0 from there.
    fadeAnimator.setFloatValues(new float[]{0.0F});
    fadeAnimator.start();
  }

  private final void setButtonState(Button button, boolean realEnabled) {
    button.setEnabled(realEnabled);
    button.setAlpha(realEnabled ? res.getFloat(2131558696) : res.getFloat(2131558695));
  }

  private final void addSpacer(Context context, int i) {
    Space space = new Space(context);
    // Zero width plus a weight makes the space take leftover width in proportion to i; its height
    // is 1 pixel.
    space.setLayoutParams(new LayoutParams(0, 1, i));
    addView(space);
  }
}
