package unnamed;

/** Marks a list holder that shows a moment card (MomentViewHolder). */
public interface MomentHolderCallbacks {
}
