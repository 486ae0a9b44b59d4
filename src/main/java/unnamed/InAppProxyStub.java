/*
 * Placeholder binder that reports no local interface and fails every incoming transaction with
 * IllegalStateException, so no call through it can succeed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;

public final class InAppProxyStub extends Binder {
    public final IInterface queryLocalInterface(String descriptor) {
        return null;
    }

    @TargetApi(value = 15)
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        throw new IllegalStateException("No IInAppProxyService implementation found");
    }
}
