/*
 * Binder interface that starts a query with a string, two byte arrays and a callback that receives
 * an iterator.
 */
package unnamed;

import android.os.IInterface;

public interface ExampleStore extends IInterface {
    void query(String s, byte[] queryParams, byte[] tokenData, ExampleStoreQueryCallback2 callback);
}
