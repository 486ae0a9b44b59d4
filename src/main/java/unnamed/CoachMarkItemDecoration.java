/*
 * Draws list dividers with a drawable taken from the resource helper, and gives the first list
 * item extra space above it when that item is a coach mark.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.CoachMarkViewHolder;

public final class CoachMarkItemDecoration extends DividerItemDecoration {
    public CoachMarkItemDecoration(Context context, ResourceHelper resources) {
        // 1 is DividerItemDecoration.VERTICAL, for items stacked vertically.
        super(context, 1);
        Drawable drawable = resources.getDrawable(2130837684);
        setDrawable(drawable);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Children being removed or not yet bound report NO_POSITION (-1), so they never get the
        // extra space.
        if (parent.getChildAdapterPosition(view) == 0) {
            if (parent.getChildViewHolder(view) instanceof CoachMarkViewHolder) {
                // Adds 8 pixels on top of whatever offset the divider decoration already set.
                outRect.top += 8;
            }
        }
    }
}
