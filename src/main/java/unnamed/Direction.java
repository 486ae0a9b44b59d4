// Which edges of a heap-graph node a traversal follows: references out of it, or references into it.
package unnamed;

public enum Direction {
    FORWARD,
    REVERSE
}
