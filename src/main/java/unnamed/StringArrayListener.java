/*
 * Binder callback interface delivering a string array; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringArrayListener extends IInterface {

  void deliver(String[] results) throws RemoteException;
}
