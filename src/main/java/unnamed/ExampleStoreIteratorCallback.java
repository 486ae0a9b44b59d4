/*
 * Binder callback interface for an iterator's answers: onResult carries one ExampleStoreResult and
 * onStatus carries a Status, and both may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.learning.ExampleStoreResult;

public interface ExampleStoreIteratorCallback extends IInterface {
    void onResult(ExampleStoreResult store) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
