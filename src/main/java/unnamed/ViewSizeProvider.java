package unnamed;

/** Sizes of the items of a list along its scroll axis, for SnapScrollController. */
public interface ViewSizeProvider {
  /** Recomputes the sizes from the current items. */
  void measure();

  int getTotalSize();

  int getItemSize(int position);
}
