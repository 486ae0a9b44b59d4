/*
 * Defines a flat view that starts hidden and takes its background color and elevation from styled
 * attributes. When those attributes are absent, it falls back to a default color resource and zero
 * elevation.
 */
package com.google.android.libraries.material.speeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SpeedDialStyleable;
import android.support.v4.content.ContextCompat;

public class ScrimView extends View {
	
    public ScrimView(Context baseContext) {
        this(baseContext, null);
    }

    public ScrimView(Context baseContext, AttributeSet attributeSet) {
        this(baseContext, attributeSet, 0);
    }

    public ScrimView(Context baseContext, AttributeSet attributeSet, int i) {
        super(baseContext, attributeSet, i);
        final TypedArray output;
        setVisibility(GONE);
        output = baseContext.obtainStyledAttributes(attributeSet, SpeedDialStyleable.scrimView, i, 2131886309);
        setBackgroundColor(output.getColor(SpeedDialStyleable.scrimViewBackgroundColor, ContextCompat.getColor(baseContext, 2131493035)));
        setElevation(output.getDimension(SpeedDialStyleable.scrimViewElevation, 0));
        // The TypedArray is recycled only after every attribute has been read.
        output.recycle();
    }

    @Override
    public boolean hasOverlappingRendering() {
        // False lets alpha fades draw this single-color view directly, without an offscreen layer.
        return false;
    }
    
}
