/*
 * Binder stub for the Room multi-instance invalidation callback interface. Incoming transaction 1
 * carries a string array, which deliver hands to the tracker's executor as a ListenerDispatcher.
 * asInterface returns the local object when the binder lives in this process, and a proxy
 * otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class MultiInstanceInvalidationStub extends Binder implements StringArrayListener {
    public DeviceConnectionManager invalidationTracker;

    public MultiInstanceInvalidationStub() {
        attachInterface(this, "android.arch.persistence.room.IMultiInstanceInvalidationCallback");
    }

    public static StringArrayListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("android.arch.persistence.room.IMultiInstanceInvalidationCallback");
        if (iInterface != null && iInterface instanceof StringArrayListener) {
            return (StringArrayListener) iInterface;
        }
        return new MultiInstanceInvalidationCallbackProxy(iBinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 and 1598968902 go to Binder's default handling; 1598968902 is
        // answered with the interface descriptor string.
        if (code != 1) {
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("android.arch.persistence.room.IMultiInstanceInvalidationCallback");
            return true;
        }
        // Throws a SecurityException if the caller's parcel names a different interface.
        data.enforceInterface("android.arch.persistence.room.IMultiInstanceInvalidationCallback");
        this.deliver(data.createStringArray());
        return true;
    }

  /**
   * deliver reads invalidationTracker, so it must be set before a transaction arrives, as this
   * constructor does.
   */
  MultiInstanceInvalidationStub(DeviceConnectionManager manager) {
    this();
    this.invalidationTracker = manager;
  }

  @Override
  public void deliver(String[] tables) {
    this.invalidationTracker.executor.execute(new ListenerDispatcher(this, tables));
  }
}
