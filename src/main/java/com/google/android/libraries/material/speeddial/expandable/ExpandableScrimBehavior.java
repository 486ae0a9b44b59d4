/*
 * Fades a scrim in and out to follow an ExpandableFloatingActionButton. While the button is
 * expanded, the scrim swallows touches that fall outside both the button and the speed dial, and
 * collapses the button on release. One expanded flag, written only by updateScrimVisibility,
 * drives blocking, interception and touch handling. Because the scrim depends on both the button
 * and the dial, CoordinatorLayout lays it out after them.
 */
package com.google.android.libraries.material.speeddial.expandable;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.material.speeddial.FloatingSpeedDialView;

import unnamed.HideViewOnAnimationEnd;
import unnamed.SurveyUtils;

/**
 * Behavior for a {@code ScrimView} anchored on a {@link
 * ExpandableFloatingActionButton} or/and a {@link FloatingSpeedDialView}. Taking care of the show /
 * hide animation and consuming touch events sequence to dismiss the speed dial if open.
 */
public class ExpandableScrimBehavior extends CoordinatorLayout.Behavior<View> {

    public boolean expanded;

    public ExpandableScrimBehavior() {

    }

    public ExpandableScrimBehavior(Context baseContext, AttributeSet attributeSet) {
        super(baseContext, attributeSet);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof ExpandableFloatingActionButton) {
            updateScrimVisibility(child, (ExpandableFloatingActionButton) dependency);
        }
        return false;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only button changes affect visibility, but the dial dependency still orders layout.
        return dependency instanceof ExpandableFloatingActionButton
                || dependency instanceof FloatingSpeedDialView;
    }

    @Override
    public boolean blocksInteractionBelow(CoordinatorLayout parent, View child) {
        // While expanded, CoordinatorLayout stops views beneath the scrim from receiving touches.
        return expanded;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        // The decision is made only on ACTION_DOWN; intercepting the down sends the rest of that
        // gesture to onTouchEvent.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN || !expanded) {
            return false;
        }
        ExpandableFloatingActionButton exFab = SurveyUtils.findExpandableFab(parent, child);
        FloatingSpeedDialView speedDial = SurveyUtils.findSpeedDial(parent, child);
        // Intercepts only when both the button and the dial are found and the touch misses both.
        // Example: while expanded, a down on the empty scrim is intercepted, but a down on the
        // dial passes through. If either view is missing, nothing is intercepted.
        return exFab != null
                && !isPointInChild(parent, exFab, ev)
                && speedDial != null
                && !isPointInChild(parent, speedDial, ev);
    }

    private static boolean isPointInChild(CoordinatorLayout parent, View child, MotionEvent ev) {
        // Event coordinates are truncated to whole pixels before the bounds test.
        return parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (expanded) {
                    FloatingActionButton exFab =
                            SurveyUtils.findExpandableFab(parent, child);
                    if (exFab != null) {
                        exFab.setExpanded(false);
                    }
                }
                break;
            default:
                break;
        }

        // Returns true for every action, so the whole intercepted gesture is consumed, not just
        // the release.
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        ExpandableFloatingActionButton anchorView = SurveyUtils.findExpandableFab(parent, child);
        if (anchorView != null) {
            updateScrimVisibility(child, anchorView);
        }
        // Visibility is synced first; the parent then places the scrim as a normal child.
        parent.onLayoutChild(child, layoutDirection);
        return true;
    }

    private void updateScrimVisibility(final View child, ExpandableFloatingActionButton anchorView) {
        // The early return keeps repeated layout passes from restarting the fade.
        if (expanded == anchorView.isExpanded()) {
            return;
        }
        expanded = anchorView.isExpanded();
        if (expanded) {
            // Alpha is set to zero before the view is shown, so it fades in rather than flashing
            // at full opacity.
            child.setAlpha(0.0f);
            child.setVisibility(View.VISIBLE);
        }
        // A 200 ms fade to the target alpha; the listener receives this behavior and the scrim.
        child.animate()
                .alpha(expanded ? 1.0f : 0.0f)
                .setDuration(200)
                .setInterpolator(SurveyUtils.getInterpolatorStandard())
                .setListener(new HideViewOnAnimationEnd(this, child));
    }
}
