// Runs through several node cursors one after another as one.
package unnamed;

import java.util.Iterator;

final class IteratorAdapter implements NodeIterator {
    private final Iterator<NodeIterator> iterators;
    private NodeIterator current;

    IteratorAdapter(Iterator<NodeIterator> iterators) {
        this.iterators = iterators;
    }

    @Override
    public boolean moveToNext() {
        // Skips exhausted or empty cursors. For example, cursors holding 0, 2 and 1 items give
        // three true results, then false once every cursor is used.
        while (current == null || !current.moveToNext()) {
            if (!iterators.hasNext()) {
                return false;
            }
            current = iterators.next();
        }
        return true;
    }

    @Override
    public Object current() {
        // Valid only after moveToNext has returned true, because current is null before the first
        // call.
        return current.current();
    }
}
