/*
 * Button that records where new moments begin in the list; hide collapses a visible chip and
 * resets that record.
 */
package com.google.android.apps.cerebra.links.moment.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import unnamed.ChipClickListener;
import unnamed.NewMomentsChipCallback;

public class NewMomentsChip extends Button {
    public NewMomentsChipCallback callback;
    public RecyclerView recyclerView;
    public MomentsViewAdapter adapter;
    public LinearLayoutManager layoutManager;
    public float offset = 0.0f;
    /**
     * Integer.MAX_VALUE when unset, both at construction and after hide.
     */
    public int firstNewPosition = Integer.MAX_VALUE;

    public NewMomentsChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ChipClickListener(this));
    }

    public final void hide() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            this.firstNewPosition = Integer.MAX_VALUE;
        }
    }
}
