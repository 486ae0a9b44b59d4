/*
 * Chooses which moment in the list counts as active by placing a marker line inside the visible
 * area, finding the child view under it and handing that position to the adapter. refresh chooses
 * between a pinned pendingPosition, the computed position, and -1 when auto-update is off.
 * findActiveMomentIndex reads the RecyclerView's scroll offset, extent and range.
 * ActiveMomentHandler drives both on the main looper through message codes, and refresh checks
 * that it runs on the main thread. recyclerView and adapter are assigned from outside and must be
 * set before any refresh or message arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;

import javax.inject.Inject;
import com.google.common.base.Preconditions;

public final class ActiveMomentTracker implements ResumeObserver, ScrollStateListener {
    public RecyclerView recyclerView;
    public MomentsViewAdapter adapter;
    /**
     * -1 means nothing is pinned; any other value overrides the computed position in refresh until
     * handler message 1 resets it.
     */
    public int pendingPosition = -1;
    /**
     * Bound to the main looper, so queued refresh messages run on the thread that refresh
     * requires.
     */
    public final Handler handler = new ActiveMomentHandler(this, Looper.getMainLooper());
    /**
     * When false, refresh sets -1 instead of computing a position, unless a position is pinned.
     */
    private boolean enabled = true;

    @Inject
    ActiveMomentTracker() {
    }

    @Override
    public final void onResume() {
        refresh(false);
    }

    /**
     * The new setting takes effect at once; turning it off also drops pending message-3 refreshes.
     */
    public final void setAutoUpdate(boolean autoUpdate) {
        this.enabled = autoUpdate;
        refresh(false);
        if (!autoUpdate) {
            this.handler.removeMessages(3);
        }
    }

    /**
     * With clearAnimations, the adapter is set to -1 before the final position is applied.
     */
    public final void refresh(boolean clearAnimations) {
        int findActiveMomentIndex;
        Preconditions.checkState(ProtoUtil.isMainThread());
        if (clearAnimations) {
            this.adapter.setActivePosition(-1);
        }
        if (this.pendingPosition != -1) {
            this.adapter.setActivePosition(this.pendingPosition);
        } else if (this.enabled) {
            findActiveMomentIndex = findActiveMomentIndex();
            this.adapter.setActivePosition(findActiveMomentIndex);
        } else {
            adapter.setActivePosition(-1);
        }
    }

    final int findActiveMomentIndex() {
        View findClosestChild;
        int targetY;
        int computeVerticalScrollExtent = this.recyclerView.computeVerticalScrollExtent();
        int computeVerticalScrollRange = this.recyclerView.computeVerticalScrollRange();
        int computeVerticalScrollOffset = this.recyclerView.computeVerticalScrollOffset();
        // The marker line inside the viewport moves toward the top or bottom edge near the list ends.
        if (((double) computeVerticalScrollRange) < ((double) computeVerticalScrollExtent) * 1.2d) {
            // Short content, range under 1.2 extents: the marker follows the scroll fraction
            // across the viewport. With extent 1000, range 1100 and offset 50, targetY is
            // 50/100*1000 = 500.
            targetY = (int) ((((float) computeVerticalScrollOffset) / ((float) (computeVerticalScrollRange - computeVerticalScrollExtent))) * ((float) computeVerticalScrollExtent));
        } else {
            boolean nearBottom;
            float mapped;
            boolean nearTop = ((double) computeVerticalScrollOffset) < 0.1d * ((double) computeVerticalScrollExtent);
            if (((double) (computeVerticalScrollOffset + computeVerticalScrollExtent)) > ((double) computeVerticalScrollRange) - 0.1d * ((double) computeVerticalScrollExtent)) {
                nearBottom = true;
            } else {
                nearBottom = false;
            }
            // The flags cannot both hold here: nearBottom needs the offset above range minus 1.1
            // extents, which is at least 0.1 extent because range is at least 1.2 extents, while
            // nearTop needs it below 0.1 extent.
            Preconditions.checkState(!nearTop || !nearBottom, "Invalid state for determining active moment.");
            if (nearTop) {
                // Near the top, the fraction offset/extent goes to mapClamped with the ranges 0..1
                // and 0..extent; extent 1000 and offset 40 give a fraction of 0.04.
                mapped = ProtoUtil.mapClamped(((float) computeVerticalScrollOffset) / ((float) computeVerticalScrollExtent), 0.0f, 1.0f, 0.0f, (float) computeVerticalScrollExtent);
            } else if (nearBottom) {
                // Near the bottom, the fraction is the distance still left to scroll over the
                // extent, passed with its input range reversed as 1..0.
                mapped = ProtoUtil.mapClamped(((float) ((computeVerticalScrollRange - computeVerticalScrollExtent) - computeVerticalScrollOffset)) / ((float) computeVerticalScrollExtent), 1.0f, 0.0f, 0.0f, (float) computeVerticalScrollExtent);
            } else {
                // Away from both ends the marker sits mid-viewport by integer division, so extent
                // 1001 gives 500.
                mapped = (float) (computeVerticalScrollExtent / 2);
            }
            targetY = (int) mapped;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            findClosestChild = null;
        } else {
            findClosestChild = null;
            int index = 0;
            while (index < childCount) {
                // First pass takes the first child for which targetY lies between
                // layoutManager.getDecoratedTop(child) and layoutManager.getDecoratedBottom(child), inclusive.
                View child = layoutManager.getChildAt(index);
                if (targetY >= layoutManager.getDecoratedTop(child) && targetY <= layoutManager.getDecoratedBottom(child)) {
                    findClosestChild = child;
                    break;
                }
                index++;
            }
        }
        // Fallback runs only when no child matched. It picks the child whose decorated top plus half of
        // its decorated measured height is nearest targetY; the strict comparison keeps the earlier child on ties.
        if (findClosestChild == null) {
            layoutManager = this.recyclerView.getLayoutManager();
            childCount = layoutManager.getChildCount();
            if (childCount == 0) {
                findClosestChild = null;
            } else {
                int minDistance = Integer.MAX_VALUE;
                findClosestChild = null;
                int i2 = 0;
                while (i2 < childCount) {
                    View child = layoutManager.getChildAt(i2);
                    View closest;
                    int abs = Math.abs((layoutManager.getDecoratedTop(child) + (layoutManager.getDecoratedMeasuredHeight(child) / 2)) - targetY);
                    if (abs < minDistance) {
                        closest = child;
                    } else {
                        closest = findClosestChild;
                        abs = minDistance;
                    }
                    i2++;
                    minDistance = abs;
                    findClosestChild = closest;
                }
            }
        }
        int position;
        // position stays -1 only when the layout manager has no children.
        if (findClosestChild != null) {
            position = layoutManager.getPosition(findClosestChild);
        } else {
            position = -1;
        }
        // Positions not below adapter.getItemCount() map to -1, as does having no children at all.
        if (position >= this.adapter.getItemCount()) {
            return -1;
        }
        return position;
    }
}
