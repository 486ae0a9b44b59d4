package unnamed;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each get() builds a new GattRegistry. The suppliers must return a Context and an
 * EventDispatcher, or the casts throw ClassCastException.
 */
public final class BluetoothManagerProvider implements Provider {

    private final InstanceSupplier contextSupplier;
    private final InstanceSupplier dispatcherSupplier;

    public BluetoothManagerProvider(
            InstanceSupplier contextSupplier,
            InstanceSupplier dispatcherSupplier) {
        this.contextSupplier = contextSupplier;
        this.dispatcherSupplier = dispatcherSupplier;
    }

    @Override
    public final Object get() {
        return new GattRegistry((Context) contextSupplier.get(), (EventDispatcher) dispatcherSupplier.get());
    }
}
