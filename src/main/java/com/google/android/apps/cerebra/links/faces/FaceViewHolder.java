/*
 * Holds one face cell. The constructor has the activity's component fill the injected fields,
 * looks up the avatar, badges and action button, and attaches a click listener to the action
 * button. setState maps a numeric state onto which of the action button and selection badges are
 * visible and whether the avatar is inset. Each holder gets a sequential instanceId from a static
 * counter.
 */
package com.google.android.apps.cerebra.links.faces;

import com.google.android.apps.cerebra.links.R;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BooleanConfig;
import unnamed.FaceHolderCallback;
import unnamed.FaceSource;
import unnamed.FamiliarityTooltipListener;
import unnamed.ImageLoadStarter;
import unnamed.MomentRequests;
import unnamed.ResourceHelper;
import android.support.v7.widget.RecyclerView;

/**
 * View holder for a single face in the face list. It shows the face avatar, the selection badges
 * while in select mode and, when enabled, a badge for the source of the face.
 */
public class FaceViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Shared by every holder: each construction takes the current value as its instanceId and then
     * increments it, so the first holder gets 0.
     */
    private static int instanceCount;

    public final Activity activity;
    public final ImageView avatar;
    private final View selectedBadge;
    private final View unselectedBadge;
    public final View actionButton;
    public final View manualBadge;
    public final View lensBadge;
    public final View gphotosBadge;
    /**
     * Last value passed to setState; the adapter compares it with the normal-state constant when
     * showing the action button.
     */
    public int state;
    /**
     * Set by the adapter only when the badges flag is on; a null value keeps the action button
     * hidden in the third state case.
     */
    public FaceSource faceSource;
    @Inject public ImageLoadStarter glide;
    @Inject public FamiliarFaceTooltipDialog tooltipDialog;
    @Inject public ResourceHelper res;
    @MainLooper @Inject public Handler mainHandler;
    @Inject @Named("showManageFacesBadges") public BooleanConfig showManageFacesBadges;
    /**
     * Inset applied to all four avatar sides in the selected state, read once from a dimension
     * resource.
     */
    private final int padding;
    public final int instanceId;

    FaceViewHolder(final Activity activity, final View view) {
        super(view);
        this.activity = activity;
        ((FaceHolderCallback) MomentRequests.getComponent(
                activity)).onHolderSelected(
                this);
        this.avatar = (ImageView) view.findViewById(R.id.avatar);
        this.selectedBadge = view.findViewById(R.id.badge_selected);
        this.unselectedBadge = view.findViewById(R.id.badge_unselected);
        this.actionButton = view.findViewById(R.id.action_button);
        this.manualBadge = view.findViewById(R.id.manual_badge);
        this.lensBadge = view.findViewById(R.id.lens_badge);
        this.gphotosBadge = view.findViewById(R.id.gphotos_badge);
        this.actionButton.setOnClickListener(
                new FamiliarityTooltipListener(this, activity));
        // The padding lookup reads the injected res field, so it must come after the component
        // call above.
        this.padding = this.res.getDimensionPixelSize(R.dimen.faces_avatar_right_padding);

        this.instanceId = FaceViewHolder.instanceCount++;
    }

    public final void setState(final int state) {
        this.state = state;
        // The switch is on state minus 1. State 1 is case 0 (selected badge, inset avatar), 2 is
        // case 1 (unselected badge) and 3 is case 2 (no badge, action button only with badges
        // enabled and a known source). Any other value only records the state.
        switch (state - 1) {
            default: {
                return;
            }
            case 0: {
                this.actionButton.setVisibility(View.INVISIBLE);
                this.selectedBadge.setVisibility(View.VISIBLE);
                this.unselectedBadge.setVisibility(View.INVISIBLE);
                this.applyPadding(true);
                return;
            }
            case 1: {
                this.actionButton.setVisibility(View.INVISIBLE);
                this.selectedBadge.setVisibility(View.INVISIBLE);
                this.unselectedBadge.setVisibility(View.VISIBLE);
                this.applyPadding(false);
                return;
            }
            case 2: {
                this.actionButton.setVisibility((this.showManageFacesBadges.get() && this.faceSource != null) ? View.VISIBLE : View.INVISIBLE);
                this.selectedBadge.setVisibility(View.INVISIBLE);
                this.unselectedBadge.setVisibility(View.INVISIBLE);
                this.applyPadding(false);
            }
        }
    }

    /**
     * Every state case calls this, so a recycled holder never keeps a stale inset: true pads all
     * sides, false resets them to 0.
     */
    private final void applyPadding(final boolean b) {
        if (b) {
            this.avatar.setPadding(this.padding, this.padding, this.padding, this.padding);
            return;
        }
        this.avatar.setPadding(0, 0, 0, 0);
    }
}
