// The speed-dial library's expandable floating action button: a FloatingActionButton whose expanded state the dial and scrim behaviors follow.
package com.google.android.libraries.material.speeddial.expandable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

public class ExpandableFloatingActionButton extends FloatingActionButton {

    /** The expanded state, as the callers read it; kept in step by setExpanded. */
    public boolean a;

    public ExpandableFloatingActionButton(Context context) {
        super(context);
    }

    public ExpandableFloatingActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExpandableFloatingActionButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * The base class tells the dependent views (dial, scrim) of the change through the
     * CoordinatorLayout.
     */
    @Override
    public boolean setExpanded(boolean expanded) {
        a = expanded;
        return super.setExpanded(expanded);
    }

    /** Sets the button's tint; the tint animators call it on every frame. */
    public void a(ColorStateList tint) {
        setBackgroundTintList(tint);
    }
}
