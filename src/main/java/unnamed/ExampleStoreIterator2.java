/*
 * Binder interface for stepping through query results: request, next with a callback, and close.
 */
package unnamed;

import android.os.IInterface;

public interface ExampleStoreIterator2 extends IInterface {
    void request(int i);

    void next(ExampleStoreIteratorCallback callback);

    void close();
}
