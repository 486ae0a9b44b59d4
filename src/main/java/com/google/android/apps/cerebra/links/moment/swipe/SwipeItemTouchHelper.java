/*
 * Configures the support ItemTouchHelper for swipe-only interaction: there is no long-press drag
 * or reordering, swipeable holders may always swipe left, and they may swipe right only when
 * swipeFilter accepts the item id. A finished swipe posts a left or right event carrying the item
 * id on the EventBus. On each child draw, the matching injected renderer receives the item's
 * rectangles and an offset normalised to the confirmation threshold, and clearView resets both
 * renderers. swipeFilter has no default and must be set before any swipeable holder is queried.
 */
package com.google.android.apps.cerebra.links.moment.swipe;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AdapterIdFilter;
import unnamed.SwipeDrawListener;
import unnamed.SwipeableViewHolder;
import unnamed.SwipedLeftEvent;
import unnamed.SwipedRightEvent;
import com.google.common.eventbus.EventBus;

/** ItemTouchCallback that renders and reports swipe actions in the RecyclerView. */
public class SwipeItemTouchHelper extends ItemTouchHelper.Callback {
  /**
   * Draws under items dragged to the left, that is, with a negative dX.
   */
  @Inject
  @Named("left")
  public SwipeDrawListener leftSwipeRenderer;

  /**
   * Draws under items dragged to the right, and also when dX is 0.
   */
  @Inject
  @Named("right")
  public SwipeDrawListener rightSwipeRenderer;

  @Inject public EventBus bus;

  /**
   * Returned to ItemTouchHelper as the swipe threshold and also used to normalise the renderer
   * offset, so an offset of 1 coincides with the point where releasing confirms the swipe.
   */
  private static final float SWIPE_DISTANCE_CONFIRMATION_THRESHOLD = 0.35f;

  /**
   * Decides per item id whether right swipes are allowed; it has no default value.
   */
  public AdapterIdFilter swipeFilter;

  // When false, no item can be swiped.
  public boolean swipeEnabled = true;

  @Inject
  public SwipeItemTouchHelper() {}

  @Override
  public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
    return SWIPE_DISTANCE_CONFIRMATION_THRESHOLD;
  }

  /**
   * Multiplying the default minimum fling speed by five means a flick must be much faster to
   * complete a swipe on its own.
   */
  @Override
  public final float getSwipeEscapeVelocity(float defaultValue) {
    return defaultValue * 5;
  }

  @Override
  public final float getSwipeVelocityThreshold(float defaultValue) {
    // Raises the cap on fling velocity to 6.5 times the default.
    return defaultValue * 6.5f;
  }

  @Override
  public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    if (!swipeEnabled || !(viewHolder instanceof SwipeableViewHolder)) {
      // Only swipeable items may be swiped, and only while swiping is enabled.
      return makeMovementFlags(0, 0);
    }

    // The filter is consulted on each call, so changing what it accepts affects the next gesture
    // without any other update.
    if (swipeFilter.accepts(viewHolder.getItemId())) {
      // Allow swipes in both directions.
      return makeMovementFlags(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT);
    } else {
      // Allow only left swipes.
      return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }
  }

  /**
   * With long-press drag off and onMove returning false, items can never be reordered.
   */
  @Override
  public final boolean isLongPressDragEnabled() {
    return false;
  }

  @Override
  public final boolean onMove(
      RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    return false;
  }

  /**
   * Any direction other than LEFT or RIGHT posts nothing.
   */
  @Override
  public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    long itemId = viewHolder.getItemId();
    if (direction == ItemTouchHelper.LEFT) {
      bus.post(new SwipedLeftEvent(itemId));
    } else if (direction == ItemTouchHelper.RIGHT) {
      bus.post(new SwipedRightEvent(itemId));
    }
  }

  @Override
  public final void onChildDraw(
      Canvas c,
      RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder,
      float dX,
      float dY,
      int actionState,
      boolean isCurrentlyActive) {
    View itemView = viewHolder.itemView;
    // Width used to normalise the offset.
    int totalWidth = itemView.getRight() - itemView.getLeft();
    Rect revealBounds =
        new Rect(
            itemView.getLeft(),
            itemView.getTop(),
            itemView.getRight(),
            itemView.getBottom());

    // Determine the renderer, offset value, and renderer bounds.
    SwipeDrawListener listener;
    float offset;
    Rect backgroundBounds;
    if (dX < 0) {
      listener = leftSwipeRenderer;
      // For example, a 1000 px wide item dragged to dX -175 gives 175 / 350 = 0.5, and reaches 1.0
      // at -350.
      offset = -dX / (totalWidth * SWIPE_DISTANCE_CONFIRMATION_THRESHOLD);
      backgroundBounds = new Rect(revealBounds);
      // This rectangle is the strip uncovered by the swipe, running from the item's right edge
      // plus dX to its right edge.
      backgroundBounds.left = itemView.getRight() + (int) dX;
    } else {
      listener = rightSwipeRenderer;
      offset = dX / (totalWidth * SWIPE_DISTANCE_CONFIRMATION_THRESHOLD);
      backgroundBounds = new Rect(revealBounds);
      // Mirrors the left case: the strip runs from the item's left edge to that edge plus dX.
      backgroundBounds.right = itemView.getLeft() + (int) dX;
    }
    // The uncovered strip is passed in the renderer's itemRevealBounds position and the full item
    // rectangle in its backgroundBound position. The neutral background therefore spans the whole
    // item, while the circle, icon and label are clipped to the strip.
    listener.onDraw(recyclerView, c, backgroundBounds, revealBounds, offset);
    // The default implementation then applies the dX and dY translation to the item view.
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }

  /**
   * Both renderers are reset because either may have drawn during the gesture.
   */
  @Override
  public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    leftSwipeRenderer.reset();
    rightSwipeRenderer.reset();
    super.clearView(recyclerView, viewHolder);
  }
}
