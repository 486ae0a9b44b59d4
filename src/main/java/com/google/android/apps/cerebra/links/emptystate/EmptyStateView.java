/*
 * Shows one empty-state message at a time inside this frame layout. The constructor inflates a
 * fixed layout and starts with the no-moments message, and setState swaps in another message's
 * layout.
 */
package com.google.android.apps.cerebra.links.emptystate;

import com.google.android.apps.cerebra.links.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.EmptyStateMessage;

public class EmptyStateView extends FrameLayout
{
    private FrameLayout container;

    public EmptyStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.container = (FrameLayout)
                inflate(context, R.layout.view_empty_state_moments, this);

        this.setState(EmptyStateMessage.NO_MOMENTS);
    }

    public final void setState(final EmptyStateMessage emptyStateMessage) {
        // Clearing first keeps only one message layout in the container; without it, each call
        // would stack another layout.
        container.removeAllViews();
        inflate(getContext(), emptyStateMessage.getLayoutId(), container);
    }
}
