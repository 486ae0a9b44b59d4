package unnamed;

/** Marks a list holder whose item may be swiped left or right by SwipeItemTouchHelper. */
public interface SwipeableViewHolder {
}
