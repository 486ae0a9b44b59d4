/*
 * Keeps a speed dial's expanded flag and visibility in step with an
 * ExpandableFloatingActionButton. Because layoutDependsOn names such buttons, CoordinatorLayout
 * reports their changes through onDependentViewChanged. Layout resyncs too, using the button found
 * by SurveyUtils.findExpandableFab. On a change, syncExpandedState stores the state, shows the
 * dial when expanding and registers a pre-draw listener; after that, the base class centers the
 * dial.
 */
package com.google.android.libraries.material.speeddial.expandable;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.material.speeddial.FloatingSpeedDialView;
import com.google.android.libraries.material.speeddial.FloatingSpeedDialView$Behavior;

import unnamed.SpeedDialPreDrawListener;
import unnamed.SurveyUtils;

/**
 * Behavior for {@link FloatingSpeedDialView} anchored on a {@link
 * ExpandableFloatingActionButton}.
 */
public class ExpandableFloatingSpeedDialBehavior extends FloatingSpeedDialView$Behavior {

    /**
     * Last button state this behavior has seen. It starts false, so a button that starts collapsed
     * triggers no work.
     */
    private boolean expanded;

    public ExpandableFloatingSpeedDialBehavior() {
        super();
    }

    public ExpandableFloatingSpeedDialBehavior(Context baseContext,
            AttributeSet attributeSet) {
        super(baseContext, attributeSet);
    }

    /**
     * There are two guards: this behavior's cached state and the view's own expanded field. The
     * listener is only added when the button differs from both.
     */
    private void syncExpandedState(FloatingSpeedDialView parent,
            ExpandableFloatingActionButton anchorView) {
        if (expanded == anchorView.isExpanded()) {
            return;
        }
        expanded = anchorView.isExpanded();
        // This local shadows the field and holds the new state.
        boolean expanded = this.expanded;
        if (parent.expanded == expanded) {
            return;
        }
        parent.expanded = expanded;
        if (expanded) {
            parent.setVisibility(View.VISIBLE);
        } else {
            // Collapsing leaves the visibility unchanged at this point and only requests a redraw.
            parent.invalidate();
        }
        ViewTreeObserver observer = parent.getViewTreeObserver();
        // The listener receives the observer it is registered on, along with the new state.
        observer.addOnPreDrawListener(new SpeedDialPreDrawListener(parent, observer, expanded));
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingSpeedDialView child,
            View dependency) {
        if (dependency instanceof ExpandableFloatingActionButton) {
            syncExpandedState(child, (ExpandableFloatingActionButton) dependency);
            // False tells CoordinatorLayout that this callback did not move or resize the dial.
            return false;
        }
        return false;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingSpeedDialView child,
            View dependency) {
        return dependency instanceof ExpandableFloatingActionButton;
    }

    @Override
    public final boolean layoutChildAtAnchor(CoordinatorLayout parent, FloatingSpeedDialView child,
            int pos) {
        ExpandableFloatingActionButton anchorView = SurveyUtils.findExpandableFab(parent, child);
        if (anchorView != null) {
            // Syncing runs before the base layout, so the dial is positioned with its updated
            // visibility.
            syncExpandedState(child, anchorView);
        }
        return super.layoutChildAtAnchor(parent, child, pos);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, FloatingSpeedDialView child,
            int pos) {
        return layoutChildAtAnchor(parent, child, pos);
    }
}
