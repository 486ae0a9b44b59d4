/*
 * Static helpers for a view's outline and elevation animation. One applies a state-list animator
 * named in XML attributes. The other builds one in code that animates elevation between 0 and a
 * given value.
 */
package unnamed;

import android.support.design.internal.ThemeEnforcement;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewElevation {
    /**
     * A single attribute, so index 0 below refers to it.
     */
    private static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void applyStateListAnimator(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray array = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        // The TypedArray is recycled in finally, even if loading the animator throws.
        try {
            // Without the attribute, the view's current animator stays in place.
            if (array.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, array.getResourceId(0, 0)));
            }
        } finally {
            array.recycle();
        }
    }

    public static void applyElevationAnimator(View view, float f) {
        // This integer resource gives the duration, in milliseconds, of both enabled transitions.
        int integer = view.getResources().getInteger(2131689474);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in order and the first match wins. Enabled with the first extra state
        // set and the second clear animates to 0. Any other enabled state animates to f. The empty
        // set catches the rest, meaning not enabled, and jumps to 0 with no animation.
        stateListAnimator.addState(new int[]{android.R.attr.enabled, 2130772077, -2130772076}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration((long) integer));
        stateListAnimator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(view, "elevation", new float[]{f}).setDuration((long) integer));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }
}
