// Cursor over a NodeMap's values, in key order.
package unnamed;

public final class NodeCursor implements NodeIterator {
    private final java.util.Iterator<?> values;
    /**
     * Null before the first moveToNext and after it returns false; otherwise the value moveToNext
     * last reached.
     */
    public Object value;

    NodeCursor(java.util.Iterator<?> values) {
        this.values = values;
    }

    @Override
    public boolean moveToNext() {
        if (!values.hasNext()) {
            // Cleared at the end so current() never returns a stale node.
            value = null;
            return false;
        }
        value = values.next();
        return true;
    }

    @Override
    public Object current() {
        return value;
    }
}
