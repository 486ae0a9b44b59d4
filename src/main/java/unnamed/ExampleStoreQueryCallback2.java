/*
 * Binder callback interface that receives the iterator produced by a query.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ExampleStoreQueryCallback2 extends IInterface {
    void onIterator(ExampleStoreIterator2 iterator) throws RemoteException;
}
