// Heap-graph nodes (or entries) by object id.
package unnamed;

import java.util.TreeMap;

public final class NodeMap {
    /**
     * A TreeMap, so iterator() walks values by ascending id. Putting an existing id replaces its
     * node, and get of an unknown id returns null.
     */
    private final TreeMap<Integer, Object> nodes = new TreeMap<>();

    public void put(int id, Object node) {
        nodes.put(id, node);
    }

    public Object get(int id) {
        return nodes.get(id);
    }

    public NodeCursor iterator() {
        return new NodeCursor(nodes.values().iterator());
    }
}
