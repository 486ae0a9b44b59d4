/*
 * Remote proxy for the trainer interface. Each call writes its arguments into a data parcel and
 * sends it with a fixed code: 2 for onProxyEvent and 3 for onProxyResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TrainerProxy extends ServiceProxy implements InAppProxyCallback
{
    TrainerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.learning.internal.ITrainer");
    }
    
    @Override
    public final void onProxyEvent(final int mode, final ProxyResult proxyResult) throws RemoteException {
        final Parcel data = this.obtainData();
        // The mode goes in before the result object, and the receiver has to read them in that
        // order.
        data.writeInt(mode);
        ProxyParcelHelper.writeStrongInterface(data, proxyResult);
        this.sendTransaction(2, data);
    }
    
    @Override
    public final void onProxyResult(final ProxyResult proxyResult) throws RemoteException {
        final Parcel data = this.obtainData();
        // Carries only the result object, with no mode.
        ProxyParcelHelper.writeStrongInterface(data, proxyResult);
        this.sendTransaction(3, data);
    }
}
