/*
 * Relays the bind lifecycle into BakeryController. On connect it takes the BakeryService out of
 * the ServiceBinder and runs the owner's ready callback. On disconnect it clears both fields, so
 * the controller reports itself unbound.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class BakeryConnection implements ServiceConnection {
    private final BakeryController owner;

    BakeryConnection(BakeryController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object[] objectArray = new Object[1];
        objectArray[0] = componentName;
        // The cast succeeds only when the service returned a ServiceBinder, which carries the
        // service object directly.
        owner.service = ((ServiceBinder)iBinder).service;
        owner.readyCallback.run();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Object[] objectArray = new Object[1];
        objectArray[0] = name;
        this.owner.service = null;
        this.owner.readyCallback = null;
    }
}
