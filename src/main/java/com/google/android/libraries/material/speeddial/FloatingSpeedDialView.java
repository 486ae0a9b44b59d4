package com.google.android.libraries.material.speeddial;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.SpeedDialStyleable;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A FrameLayout container for a stacked {@code RecyclerView}, horizontally offset by its
 * {@code Behavior} according to the anchored {@code FloatingActionButton} size.
 *
 * <p>The {@code Behavior} uses the {@code app:layout_anchor} and
 * {@code app:layout_anchorGravity} attributes to horizontally center the dial according to the
 * anchor's size.
 */
@CoordinatorLayout.DefaultBehavior(FloatingSpeedDialView$Behavior.class)
public final class FloatingSpeedDialView extends FrameLayout {

    /**
     * Animation state owned by the behaviors; this view never starts or reads it itself.
     */
    public Animator animator;
    public boolean expanded;

    public final int dialWidth;

    public final RecyclerView recyclerView;

    public FloatingSpeedDialView(Context baseContext) {
        this(baseContext, null);
    }

    public FloatingSpeedDialView(Context baseContext, AttributeSet attributeSet) {
        this(baseContext, attributeSet, 0);
    }

    public FloatingSpeedDialView(Context baseContext, AttributeSet attributeSet, int i) {
        super(baseContext, attributeSet, i);
        final TypedArray output;
        LinearLayoutManager manager2;
        LinearLayoutManager layoutManager;
        // Starts hidden; the expandable behavior makes it visible only when its anchor expands.
        setVisibility(GONE);
        // Explicit attributes override the default style attribute, which overrides this fallback
        // style resource.
        output = baseContext.obtainStyledAttributes(attributeSet, SpeedDialStyleable.floatingSpeedDialView, i, 2131886310);
        setElevation(output.getDimension(SpeedDialStyleable.floatingSpeedDialViewElevation, 0));
        // Every styled value is read before recycling; the TypedArray must not be touched
        // afterwards.
        output.recycle();
        // Width used by the Behavior to center the dial on its anchor.
        Resources res2 = getResources();
        float res = res2.getDimension(2131558753);
        // Two times the sum of the first two dimensions, plus the third, truncated to int.
        // Example: 40 px and 16 px with 8 px gives (40 + 16) * 2 + 8 = 120.
        dialWidth = (int) ((res2.getDimension(2131558754) + res) * 2.0F + getResources().getDimension(2131558532));
        recyclerView = new RecyclerView(baseContext);
        // Lets item views draw past the list's own bounds.
        recyclerView.setClipChildren(false);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        manager2 = new LinearLayoutManager(baseContext);
        manager2.setReverseLayout(true);
        layoutManager = manager2;
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // The list fills the container in both directions.
        addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
    }
}
