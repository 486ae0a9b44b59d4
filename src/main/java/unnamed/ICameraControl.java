/*
 * Android IInterface-based remote interface with three calls, each of which may throw
 * RemoteException when the cross-process call fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICameraControl extends IInterface {
    int registerClient(StringArrayListener stringArrayListener, String string) throws RemoteException;
    void setPermissions(int integer, String[] stringArray) throws RemoteException;
    void setClientState(StringArrayListener stringArrayListener, int integer) throws RemoteException;
}
