package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Controller for scrolling through Moments.
 *
 * scrollRange = (averageItemSize + spacing) x numItems - snapOffset
 */
public class SnapScrollController {
  public final RecyclerView recyclerView;
  public final LinearLayoutManager layoutManager;
  public final int spacing;
  public final ViewSizeProvider sizeProvider;
  /**
   * totalSize, viewportSize and snapOffset are set only by updateLayout and stay zero until it
   * runs, which canSnap guards with isLayoutComputed.
   */
  public int totalSize;
  public int viewportSize;
  public int snapOffset;
  public final RecyclerView.AdapterDataObserver scrollListener = new SnapScrollListener(this);
  public boolean isLayoutComputed = false;

  public boolean canSnap() {
    // Fewer than four items never snap, even after layout.
    return isLayoutComputed && getItemCount() >= 4;
  }

  public float getScrollRange() {
    // Example: average 100, spacing 10, 5 items, snapOffset 50 gives 110 x 5 - 50 = 500.
    return (getAverageItemSize() + spacing) * getItemCount() - snapOffset;
  }

  /** Returns the total scroll position of RecyclerView based on the first visible item */
  public float getCurrentScrollPosition() {
    if (layoutManager.getChildCount() == 0 || getItemCount() == 0) {
      return 0;
    }
    View firstVisibleView = getFirstVisibleView();
    if (firstVisibleView == null) {
      return 0;
    }
    int firstVisibleItemPosition = layoutManager.getPosition(firstVisibleView);
    // Scroll range from first item to the item of interest
    float distanceSoFar = firstVisibleItemPosition * (getAverageItemSize() + spacing);

    int itemViewStart = getViewStart(firstVisibleView);
    // Positive when the first item starts before the padding edge, that is, how far it has
    // scrolled out.
    int amountInsideViewport = getPaddingStart() - itemViewStart;

    distanceSoFar += getScrollAmount(firstVisibleItemPosition, amountInsideViewport);

    return Math.round(distanceSoFar);
  }

  public void scrollToProgress(float progress) {
    float fullScrollRange = (getAverageItemSize() + spacing) * getItemCount() - snapOffset;
    float progressRange = fullScrollRange * progress;

    float interval = getAverageItemSize() + spacing;
    // Example: range 500, progress 0.5, interval 110 gives 250, so position 2 with 30 left, then
    // scaled to item 2's own size.
    int position = (int) (progressRange / interval);
    int offset = getItemOffset(position, (int) (fullScrollRange * progress % interval));

    layoutManager.scrollToPositionWithOffset(position, -offset);

    recyclerView.getItemAnimator().endAnimations();
  }

  public SnapScrollController(
      RecyclerView recyclerView,
      LinearLayoutManager layoutManager,
      int spacing,
      ViewSizeProvider sizeProvider) {
    this.recyclerView = recyclerView;
    this.layoutManager = layoutManager;
    this.spacing = spacing;
    this.sizeProvider = sizeProvider;
    recyclerView.getAdapter().registerAdapterDataObserver(scrollListener);
  }

  // Akin to RecyclerView#onLayout, prepare all the properties #canSnap depends on.
  public void updateLayout() {
    // Prepare the measurement data given the layout and the items to be displayed.
    sizeProvider.measure();
    totalSize = sizeProvider.getTotalSize();
    viewportSize = getViewportLength();

    // Go back from the last item and compute our buffer size
    // that prevents the last item from translate along with the scroll.
    float averageItemSize = getAverageItemSize() + spacing;
    // Walks back from the last item, summing sizes until they fill the viewport.
    int currentOffset = viewportSize;
    int currentSize = 0;
    snapOffset = 0;
    for (int i = getItemCount() - 1; i >= 0; i--) {
      int itemSize = sizeProvider.getItemSize(i) + spacing;

      if (currentSize + itemSize >= viewportSize) {
        // Example: 10 items of 110 with spacing, viewport 300: the break comes at i = 7, giving
        // 220 + (110 - 30) = 300.
        snapOffset = Math.round((getItemCount() - 1 - i) * averageItemSize);
        snapOffset += Math.round(averageItemSize - getScrollAmount(i, itemSize - currentOffset));
        break;
      }
      currentSize += itemSize;
      currentOffset -= itemSize;
    }
    // When all items fit inside the viewport the loop never breaks and snapOffset stays zero.
    isLayoutComputed = true;
  }

  /** Converts a scroll offset of this item into offset of the slideshow. */
  public int getItemOffset(int position, int scrollOffset) {
    float currentScrollRange = (getAverageItemSize() + spacing);
    // Example: average slot 110, scroll 55, item slot 220 gives ratio 0.5 and offset 110.
    float currentRatio = scrollOffset / currentScrollRange;
    return Math.round((sizeProvider.getItemSize(position) + spacing) * currentRatio);
  }

  /** Converts an offset for this item into the total scroll amount. */
  public int getScrollAmount(int position, int itemOffset) {
    float currentItemSize = sizeProvider.getItemSize(position) + spacing;
    // Inverse of getItemOffset: an offset within this item scaled back to an average-sized slot.
    float currentRatio = itemOffset / currentItemSize;
    return Math.round((getAverageItemSize() + spacing) * currentRatio);
  }

  public float getAverageItemSize() {
    if (getItemCount() == 0) {
      return 0;
    }
    // Integer division: 250 over 3 items gives 83, dropping the remainder.
    return totalSize / getItemCount();
  }

  public View getFirstVisibleView() {
    return layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
  }

  public int getItemCount() {
    return recyclerView.getAdapter().getItemCount();
  }

  public int getViewStart(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    return layoutManager.getDecoratedTop(view) - params.topMargin;
  }

  public int getViewportLength() {
    return getLayoutSize() - getPaddingStart();
  }

  public int getPaddingStart() {
    return layoutManager.getPaddingTop();
  }

  public int getLayoutSize() {
    return layoutManager.getHeight() - layoutManager.getPaddingBottom();
  }
}
