package unnamed;

import android.content.Context;
import com.google.common.eventbus.EventBus;
import javax.inject.Provider;

/**
 * Each get() builds a new BluetoothStateMonitor. The suppliers must return a Context and an
 * EventBus, or the casts throw ClassCastException.
 */
public final class BluetoothManagerProvider implements Provider {

    private final Provider contextSupplier;
    private final Provider dispatcherSupplier;

    public BluetoothManagerProvider(
            Provider contextSupplier,
            Provider dispatcherSupplier) {
        this.contextSupplier = contextSupplier;
        this.dispatcherSupplier = dispatcherSupplier;
    }

    @Override
    public final Object get() {
        return new BluetoothStateMonitor((Context) contextSupplier.get(), (EventBus) dispatcherSupplier.get());
    }
}
