/*
 * Binder callback interface reporting proxy events, each with an integer and a ProxyResult, and
 * final proxy results.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InAppProxyCallback extends IInterface {
    void onProxyEvent(int i, ProxyResult proxyParams) throws RemoteException;

    void onProxyResult(ProxyResult resultParams) throws RemoteException;
}
