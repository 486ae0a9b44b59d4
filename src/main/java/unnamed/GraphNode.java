// A node of a heap graph: its object id, payload, size, and the ids it refers to and is referred from.
package unnamed;

public class GraphNode extends GraphEntry {
    public final int id;
    public Object payload;
    public long size;
    public long retainedSize;
    public GraphNode parent;
    public boolean excluded;
    private int[] references = new int[0];
    private int[] referrers = new int[0];

    public GraphNode(int id, Object payload, long size) {
        this.id = id;
        this.payload = payload;
        this.size = size;
        this.retainedSize = size;
    }

    public void setEdges(int[] references, int[] referrers) {
        this.references = references;
        this.referrers = referrers;
    }

    public int edgeCount(Direction direction) {
        return (direction == Direction.FORWARD ? references : referrers).length;
    }

    public int edgeAt(Direction direction, int index) {
        return (direction == Direction.FORWARD ? references : referrers)[index];
    }

    /** A node that refers to nothing. */
    public static boolean isLeaf(GraphNode node) {
        return node.references.length == 0;
    }

    public static boolean isExcluded(GraphNode node) {
        return node.excluded;
    }
}
