package unnamed;

import android.content.SharedPreferences;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;

import java.util.concurrent.Executor;

/**
 * The field names do not match what each provider yields. connectionProvider supplies the event
 * bus, cloudUploadProvider the analytics reporter, sessionProvider the Bluetooth state monitor,
 * storageProvider the access-point Wi-Fi manager, and notificationProvider the lens backup helper.
 */
public final class DeviceFactory implements InstanceFactory {
    private final InstanceProvider connectionProvider;
    private final InstanceProvider cloudUploadProvider;
    private final InstanceProvider sessionProvider;
    private final InstanceProvider storageProvider;
    private final InstanceProvider wifiDirectProvider;
    private final InstanceProvider deviceProfileProvider;
    private final InstanceProvider preferencesProvider;
    private final InstanceProvider firmwareSourceProvider;
    private final InstanceProvider notificationProvider;
    private final InstanceProvider executorProvider;
    private final InstanceProvider geofenceProvider;

    /**
     * The argument position fixes which dependency each provider must supply. Swapping two of them
     * only fails at create(), with a ClassCastException.
     */
    public DeviceFactory(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4, InstanceProvider provider5, InstanceProvider provider6, InstanceProvider provider7, InstanceProvider provider8, InstanceProvider provider9, InstanceProvider provider10, InstanceProvider provider11) {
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
    public final Object create() {
        AppEventBus eventBus = (AppEventBus) this.connectionProvider.get();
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
        // Every call builds a new PairedDevice from fresh provider results; argument order must
        // match the PairedDevice constructor.
        return new PairedDevice(eventBus, analyticsReporter, bluetoothStateMonitor, apWifiNetworkManager, wifiDirectManager, deviceProfile, sharedPreferences, firmwareSource, lensBackupHelper, executor, geofenceChecker);
    }
}
