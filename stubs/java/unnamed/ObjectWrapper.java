// Stand-in for Play services' ObjectWrapper helper (outside code): an IObjectWrapper for a binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapper {
    private ObjectWrapper() {
    }

    // The local object when the binder lives in this process, a wrapper of the binder otherwise; null gives null.
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(IObjectWrapper.class.getName());
        if (local instanceof IObjectWrapper) {
            return (IObjectWrapper) local;
        }
        return () -> binder;
    }
}
