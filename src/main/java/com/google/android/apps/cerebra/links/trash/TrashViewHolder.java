/*
 * Holds one cell of the trash grid. It looks up its thumbnail, check frame and check icon, and
 * gets its ResourceHelper and other dependencies injected through the fragment's context.
 * Thumbnail clicks and long clicks are forwarded to a TrashViewHolderListener, with the holder
 * itself as the argument. setSelectionState switches the check visuals and the content padding for
 * one of three numbered states, and each instance takes the next value of a static counter as its
 * id.
 */
package com.google.android.apps.cerebra.links.trash;

import com.google.android.apps.cerebra.links.R;
import android.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.cerebra.links.moment.MomentSource;

import java.text.DateFormat;

import javax.inject.Inject;

import unnamed.BaseViewHolder;
import unnamed.ImageLoadStarter;
import unnamed.MomentRequests;
import unnamed.ResourceHelper;
import unnamed.TrashViewHolderListener;
import unnamed.TrashViewInjector;
import unnamed.ViewModel;
import com.google.common.base.Preconditions;

public class TrashViewHolder extends BaseViewHolder implements
        View.OnClickListener, View.OnLongClickListener {

    private final FrameLayout contentFrame;
    private final ImageView checkIcon;
    private final FrameLayout checkFrame;
    private final TrashViewHolderListener eventListener;
    private final int paddingPx;
    public final ImageView thumbnail;
    public final Fragment fragment;

    public ViewModel item;
    /**
     * Shared by all holders; it is only ever incremented, so ids grow in creation order.
     */
    private static int instanceCounter = 0;
    public final int uniqueId;

    @Inject
    public ResourceHelper res;
    @Inject
    public ImageLoadStarter glide;
    @Inject
    public MomentSource momentSource;

    public static final DateFormat dateFormat = DateFormat.getDateTimeInstance();


    public TrashViewHolder(
            Fragment fragment, View view, TrashViewHolderListener eventListener) {
        super(view);
        ((TrashViewInjector) MomentRequests.getComponent(fragment.getContext())).inject(this);

        this.fragment = fragment;

        contentFrame = (FrameLayout) view.findViewById(R.id.content_frame);

        thumbnail = (ImageView) view.findViewById(R.id.link_selected_image);

        checkFrame = (FrameLayout) view.findViewById(R.id.check_frame);
        checkIcon = (ImageView) view.findViewById(R.id.check_icon);

        this.eventListener = eventListener;

        // Must come after the inject call above, because that call is what sets res.
        paddingPx = res.getDimensionPixelSize(2131558829);

        thumbnail.setOnClickListener(this);
        thumbnail.setOnLongClickListener(this);

        // Post-increment: the first holder gets 0 and the counter moves on to 1.
        uniqueId = instanceCounter++;
    }

    @Override
    public void onClick(View view) {
        Object[] logArgs = {uniqueId, getItemPosition()};
        eventListener.onItemClick(this);
    }

    @Override
    public boolean onLongClick(View view) {
        Object[] logArgs = {uniqueId, getItemPosition()};
        eventListener.onItemLongClick(this);
        return true;
    }

    /**
     * Takes a state from 1 to 3. State 1 shows the check frame without the icon and pads the
     * content. State 2 shows the icon and state 3 hides both, each without padding. Any other
     * value throws IllegalArgumentException from checkArgument.
     */
    public final void setSelectionState(int state) {
        switch (state - 1) {
            case 0:
                checkFrame.setVisibility(View.VISIBLE);
                checkIcon.setVisibility(View.INVISIBLE);
                applyPadding(true);
                break;
            case 1:
                checkFrame.setVisibility(View.INVISIBLE);
                checkIcon.setVisibility(View.VISIBLE);
                applyPadding(false);
                break;
            case 2:
                checkFrame.setVisibility(View.INVISIBLE);
                checkIcon.setVisibility(View.INVISIBLE);
                applyPadding(false);
                break;
            default:
                Preconditions.checkArgument(false, "Unrecognized selected state.");
                break;
        }
    }

    /**
     * Applies the same pixel size on all four sides, or removes the padding entirely.
     */
    private void applyPadding(boolean withPadding) {
        if (withPadding) {
            contentFrame.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        } else {
            contentFrame.setPadding(0, 0, 0, 0);
        }
    }

}
