// Stand-in for the ads SDK's NativeOptions stub helper (outside code): a NativeOptions for a binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeOptionsHelper {
    private NativeOptionsHelper() {
    }

    // The local object when the binder lives in this process, a wrapper of the binder otherwise; null gives null.
    public static NativeOptions asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(NativeOptions.class.getName());
        if (local instanceof NativeOptions) {
            return (NativeOptions) local;
        }
        return () -> binder;
    }
}
