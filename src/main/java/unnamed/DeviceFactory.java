/*
 * Dagger factory that builds a new PairedDevice on every get() from eleven injected providers.
 * Each call asks every provider for a value once and casts the result to the type the PairedDevice
 * constructor expects. The values are then passed in constructor order. Only position links them:
 * the first provider supplies the EventBus, the ninth the LensBackupHelper and the last the
 * GeofenceChecker, whatever the fields are called.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.eventbus.EventBus;

public final class DeviceFactory implements Factory {
    private final Provider connectionProvider;
    private final Provider cloudUploadProvider;
    private final Provider sessionProvider;
    private final Provider storageProvider;
    private final Provider wifiDirectProvider;
    private final Provider deviceProfileProvider;
    private final Provider preferencesProvider;
    private final Provider firmwareSourceProvider;
    private final Provider notificationProvider;
    private final Provider executorProvider;
    private final Provider geofenceProvider;

    /**
     * Arguments are only stored here. A provider that yields the wrong type shows up as a
     * ClassCastException in get(), not at construction.
     */
    public DeviceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.connectionProvider = provider;
        this.cloudUploadProvider = provider2;
        this.sessionProvider = provider3;
        this.storageProvider = provider4;
        this.wifiDirectProvider = provider5;
        this.deviceProfileProvider = provider6;
        this.preferencesProvider = provider7;
        this.firmwareSourceProvider = provider8;
        this.notificationProvider = provider9;
        this.executorProvider = provider10;
        this.geofenceProvider = provider11;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.connectionProvider.get();
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.cloudUploadProvider.get();
        BluetoothStateMonitor bluetoothStateMonitor = (BluetoothStateMonitor) this.sessionProvider.get();
        ApWifiNetworkManager apWifiNetworkManager = (ApWifiNetworkManager) this.storageProvider.get();
        WifiDirectManager wifiDirectManager = (WifiDirectManager) this.wifiDirectProvider.get();
        DeviceProfile deviceProfile = (DeviceProfile) this.deviceProfileProvider.get();
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
        FirmwareSource firmwareSource = (FirmwareSource) this.firmwareSourceProvider.get();
        LensBackupHelper lensBackupHelper = (LensBackupHelper) this.notificationProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        GeofenceChecker geofenceChecker = (GeofenceChecker) this.geofenceProvider.get();
        return new PairedDevice(eventBus, analyticsReporter, bluetoothStateMonitor, apWifiNetworkManager, wifiDirectManager, deviceProfile, sharedPreferences, firmwareSource, lensBackupHelper, executor, geofenceChecker);
    }
}
