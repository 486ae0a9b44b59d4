/*
 * Orders items by ascending priority and falls back to tieBreaker when priorities match; label and
 * description play no part in ordering.
 */
package unnamed;

final class PrioritizedItem implements Comparable {
  PrioritizedItem(int priority, int tieBreaker, String label, String description) {
    this.priority = priority;
    this.tieBreaker = tieBreaker;
    this.label = label;
    this.description = description;
  }

  public final int priority;
  private final int tieBreaker;
  public final String label;
  public final String description;

  public final int compareTo(Object object) {
    PrioritizedItem other = (PrioritizedItem)object;
    int i = this.priority - other.priority;

    // Example: equal priorities with tieBreakers 1 and 4 give -3, so this item sorts first.
    return i == 0 ? this.tieBreaker - other.tieBreaker : i;
  }
}
