// Cursor over heap-graph nodes: moveToNext advances, current gives the node there.
package unnamed;

public interface NodeIterator {
    boolean moveToNext();

    Object current();
}
