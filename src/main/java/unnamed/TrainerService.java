/*
 * Binder interface with four remote calls: get a binder for an Intent, set a wrapped listener, set
 * an int mode, and start.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface TrainerService extends IInterface {
    IBinder getBinder(Intent intent) throws RemoteException;

    void setListener(IObjectWrapper listener) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    void start() throws RemoteException;
}
