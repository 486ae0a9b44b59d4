/*
 * Keeps a FloatingSpeedDialView in a CoordinatorLayout horizontally centered on the
 * FloatingActionButton it is anchored to. onLayoutChild hands off to layoutChildAtAnchor, which
 * lets the parent lay out the dial first, then finds the anchor among the dial's dependencies and
 * shifts the dial with translationX. Subclasses override layoutChildAtAnchor to do their own work
 * before this shift.
 */
package com.google.android.libraries.material.speeddial;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import android.support.v4.view.GravityCompat;

public class FloatingSpeedDialView$Behavior extends CoordinatorLayout.Behavior<FloatingSpeedDialView> {
	
	public FloatingSpeedDialView$Behavior(Context baseContext, AttributeSet attributeSet) {
        super(baseContext, attributeSet);
    }

    public FloatingSpeedDialView$Behavior() {

    }
	
    /**
     * Matches the dial's layout_anchor id against its dependencies and returns the first
     * FloatingActionButton with that id; returns null when no anchor id is set or no dependency
     * matches.
     */
    private static FloatingActionButton findAnchorView(CoordinatorLayout parent, FloatingSpeedDialView speedDial) {
        int anchorId;
        List anchorDependents;
        int listIndex;
        View anchorDependent;
        anchorId = ((CoordinatorLayout.LayoutParams) speedDial.getLayoutParams()).getAnchorId();
        if (anchorId != View.NO_ID) {
            anchorDependents  = parent.getDependencies(speedDial);
            int size = anchorDependents.size();
            listIndex = 0;
            while (listIndex < size) {
                anchorDependent = (View) anchorDependents.get(listIndex);
                if (anchorDependent.getId() == anchorId && anchorDependent instanceof FloatingActionButton) {
                    return (FloatingActionButton) anchorDependent;
                }
                listIndex++;
            }
        }
        return null;
    }
    
    public boolean layoutChildAtAnchor(CoordinatorLayout parent, FloatingSpeedDialView speedDial,
            int pos) {
        parent.onLayoutChild(speedDial, pos);
        FloatingActionButton findAnchorView = findAnchorView(parent, speedDial);
        if (findAnchorView != null) {
            // The anchor gravity is resolved to absolute left or right for the layout direction,
            // and masking with 7 keeps only the horizontal bits; any other value, such as center,
            // leaves the translation untouched.
            int gravity = GravityCompat.getAbsoluteGravity(((CoordinatorLayout.LayoutParams) speedDial.getLayoutParams()).anchorGravity, pos) & 7;
            int margin;
            int w1;
            int w2;
            w1 = findAnchorView.getWidth();
            w2 = speedDial.dialWidth;
            // Example: an anchor 56 px wide and dialWidth 40 give (56 - 40) / 2 = 8, so right
            // gravity moves the dial by -8. A dial wider than its anchor gives a negative margin
            // and flips the shift.
            margin = (w1 - w2) / 2;
            // Shift toward the anchor side so the dial is centered on the button.
            if (gravity == 5) {
                speedDial.setTranslationX(-margin);
            } else if (gravity == 3) {
                speedDial.setTranslationX(margin);
            }
        }
        // Always true, so CoordinatorLayout does not lay out the dial again itself.
        return true;
    }
    
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, FloatingSpeedDialView child,
            int layoutDirection) {
        return layoutChildAtAnchor(parent, child, layoutDirection);
    }
	
}
