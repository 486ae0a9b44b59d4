/*
 * Opens the overflow menu for a moment card, anchored to the stored view rather than the clicked
 * one, with item icons forced visible. Before showing it, the listener sets one menu item's
 * visibility from the enableMissedMomentFeedback flag and the bound moment's type. A click with no
 * bound model is only logged.
 */
package unnamed;

import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class MomentOverflowClickListener implements View.OnClickListener {
    private final PopupMenu menu;
    private final Context context;
    private final MomentViewHolder holder;
    private final View anchorView;

    public MomentOverflowClickListener(MomentViewHolder holder, PopupMenu menu, Context context, View anchorView) {
        this.holder = holder;
        this.menu = menu;
        this.context = context;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        MomentViewHolder holder = this.holder;
        PopupMenu popup = this.menu;
        Context context = this.context;
        View anchorView = this.anchorView;
        if (holder.model == null) {
            L.e("links.moment.holder", "menuClickTargetView(%d) with no bound model", Integer.valueOf(holder.index));
        } else {
            boolean feedbackSupported = true;
            // Looked up by resource id on every click, so its visibility always reflects the model
            // bound at that moment.
            MenuItem item = popup.getMenu().findItem(2131624485);
            boolean showFeedback;
            if (holder.enableMissedMomentFeedback.isEnabled()) {
                // forNumber returns null for an unrecognized number, which is then treated as
                // MOMENT_TYPE_UNKNOWN.
                MomentType type = MomentType.forNumber(holder.model.getMetadata().getProto().momentType);
                if (type == null) {
                    type = MomentType.MOMENT_TYPE_UNKNOWN;
                }

                // The net rule is that the item shows only for session summary or timelapse
                // moments. A session summary keeps true, and any other type, including unknown,
                // becomes false unless it is a timelapse.
                if (type != MomentType.MOMENT_TYPE_SESSION_SUMMARY) {
                    type = MomentType.forNumber(holder.model.getMetadata().getProto().momentType);
                    if (type == null) {
                        type = MomentType.MOMENT_TYPE_UNKNOWN;
                    }

                    if (type != MomentType.MOMENT_TYPE_TIMELAPSE) {
                        feedbackSupported = false;
                    }
                }

                showFeedback = feedbackSupported;
            } else {
                // With the flag off, the item is hidden for every moment type.
                showFeedback = false;
            }

            item.setVisible(showFeedback);
            // The cast needs the popup's menu to be a MenuBuilder. MenuPopupHelper is used
            // directly so that setForceShowIcon can show the item icons.
            MenuPopupHelper popupHelper = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), anchorView);
            popupHelper.setForceShowIcon(true);
            popupHelper.show();
        }
    }
}
