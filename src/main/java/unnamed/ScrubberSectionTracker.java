/*
 * measure() takes one size per item from the layout callback and sums them; getTotalSize and
 * getItemSize then read that snapshot until the next measure.
 */
package unnamed;



/** ViewSizeProvider over the moments list's items, measured through the layout callback. */
public final class ScrubberSectionTracker implements ViewSizeProvider {
  private final SortedMomentList items;
  private final MomentsScrubberLayoutCallback callback;
  private int[] sizes = new int[0];
  private int totalSize;

  public ScrubberSectionTracker(SortedMomentList items, MomentsScrubberLayoutCallback callback) {
    this.items = items;
    this.callback = callback;
  }

  @Override
  public final void measure() {
    sizes = new int[items.size()];
    totalSize = 0;
    for (int i = 0; i < sizes.length; i++) {
      sizes[i] = callback.getItemSize(i);
      totalSize += sizes[i];
    }
  }

  @Override
  public final int getTotalSize() {
    return totalSize;
  }

  @Override
  public final int getItemSize(int position) {
    // Positions beyond the last measure read 0: after measuring sizes 10, 20, 30 (total 60),
    // getItemSize(5) is 0.
    return position < sizes.length ? sizes[position] : 0;
  }
}
