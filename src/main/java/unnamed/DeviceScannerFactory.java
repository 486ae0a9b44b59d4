package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.cerebra.links.camera.devices.DeviceScanner;

/**
 * Creates a scanner from the context, then injects the main handler afterward, so the handler is
 * not available inside the scanner's constructor.
 */
public final class DeviceScannerFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider handlerProvider;

    public DeviceScannerFactory(InstanceProvider provider, InstanceProvider provider2) {
        this.contextProvider = provider;
        this.handlerProvider = provider2;
    }

    @Override
    public final Object create() {
        DeviceScanner deviceScanner = new DeviceScanner((Context) this.contextProvider.get());
        AppMembersInjector.injectMainHandler(deviceScanner, (Handler) this.handlerProvider.get());
        return deviceScanner;
    }
}
