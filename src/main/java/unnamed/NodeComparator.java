// Orders heap-graph nodes by retained size, smallest first (so a bounded queue keeps the largest).
package unnamed;

import java.util.Comparator;

final class NodeComparator implements Comparator<GraphNode> {
    @Override
    public int compare(GraphNode a, GraphNode b) {
        return Long.compare(a.retainedSize, b.retainedSize);
    }
}
