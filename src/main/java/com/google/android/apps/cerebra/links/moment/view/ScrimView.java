/*
 * Frame that inflates its layout into itself and sends touches on that layout through a gesture
 * detector driven by ScrimGestureListener; listener is set from outside.
 */
package com.google.android.apps.cerebra.links.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ScrimClickListener;
import unnamed.ScrimController;
import unnamed.ScrimGestureListener;
import unnamed.ScrimTouchListener;
import unnamed.ViewUtils;

public class ScrimView extends FrameLayout {
    public ScrimClickListener listener;
    public final ScrimController touchHelper = new ScrimController(this);

    public ScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout resource for the scrim
        View view = inflate(context, 2130968743, this);
        GestureDetector gestureDetector = new GestureDetector(context, new ScrimGestureListener(this));
        view.setOnTouchListener(new ScrimTouchListener(this, gestureDetector));
    }
}
