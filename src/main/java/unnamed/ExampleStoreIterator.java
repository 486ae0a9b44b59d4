/*
 * Closable, rewindable example source whose getNext answers through a one-shot callback.
 */
package unnamed;

import java.io.Closeable;

public interface ExampleStoreIterator extends Closeable {
    @Override
    void close();

    void getNext(ExampleIteratorCallback callback);

    void rewind();
}
