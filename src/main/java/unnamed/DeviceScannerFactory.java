/*
 * Dagger factory that builds a new DeviceScanner from the provided Context and then injects the
 * provided Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.cerebra.links.camera.devices.DeviceScanner;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceScannerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider handlerProvider;

    public DeviceScannerFactory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.handlerProvider = provider2;
    }

    @Override
    public final Object get() {
        DeviceScanner deviceScanner = new DeviceScanner((Context) this.contextProvider.get());
        // The handler is set only after the constructor returns, so it is not yet available while
        // the constructor runs.
        AppMembersInjector.injectHandler(deviceScanner, (Handler) this.handlerProvider.get());
        return deviceScanner;
    }
}
