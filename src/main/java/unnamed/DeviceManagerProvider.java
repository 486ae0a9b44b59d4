/*
 * Builds a new DeviceManager on each get() call for dependency injection. Six providers are
 * resolved for the constructor, except deviceConfigProvider, which is passed as the Provider
 * itself, so its get() is never called here. The remaining four values are set afterwards through
 * AppMembersInjector, so they are only present once the constructor has returned.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.camera.devices.SPAKE2;
import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.eventbus.EventBus;

/**
 * Injection provider for {@link DeviceManager}.
 */
public final class DeviceManagerProvider implements Factory {
  /**
   * All ten fields are raw Provider types, so nothing at compile time checks that each one yields
   * the type its cast in get() expects. Passing constructor arguments in the wrong order fails
   * only at runtime.
   */
  private final Provider eventBusProvider;
  private final Provider bluetoothMonitorProvider;
  private final Provider preferencesProvider;
  private final Provider deviceConfigProvider;
  private final Provider networkProvider;
  private final Provider booleanConfigProvider;
  private final Provider managerExtraProvider;
  private final Provider spake2Provider;
  private final Provider wifiStateMonitorProvider;
  private final Provider wifiDirectProvider;

  public DeviceManagerProvider(
      Provider eventBusProvider,
      Provider bluetoothMonitorProvider,
      Provider preferencesProvider,
      Provider deviceConfigProvider,
      Provider networkProvider,
      Provider booleanConfigProvider,
      Provider managerExtraProvider,
      Provider spake2Provider,
      Provider wifiStateMonitorProvider,
      Provider wifiDirectProvider) {
    this.eventBusProvider = eventBusProvider;
    this.bluetoothMonitorProvider = bluetoothMonitorProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.networkProvider = networkProvider;
    this.booleanConfigProvider = booleanConfigProvider;
    this.managerExtraProvider = managerExtraProvider;
    this.spake2Provider = spake2Provider;
    this.wifiStateMonitorProvider = wifiStateMonitorProvider;
    this.wifiDirectProvider = wifiDirectProvider;
  }

  @Override
  public final Object get() {
    final Provider eventBusProvider = this.eventBusProvider;
    final Provider bluetoothMonitorProvider = this.bluetoothMonitorProvider;
    final Provider preferencesProvider = this.preferencesProvider;
    final Provider deviceConfigProvider = this.deviceConfigProvider;
    final Provider networkProvider = this.networkProvider;
    final Provider booleanConfigProvider = this.booleanConfigProvider;
    final Provider managerExtraProvider = this.managerExtraProvider;
    final Provider spake2Provider = this.spake2Provider;
    final Provider wifiStateMonitorProvider = this.wifiStateMonitorProvider;
    final Provider wifiDirectProvider = this.wifiDirectProvider;
    // Each cast throws ClassCastException if its provider yields another type.
    // deviceConfigProvider goes in unresolved, while the value of networkProvider is cast to
    // LensBackupHelper.
    DeviceManager deviceManager = new DeviceManager((EventBus) eventBusProvider.get(),
        (BluetoothStateMonitor) bluetoothMonitorProvider.get(),
        (SharedPreferences) preferencesProvider.get(),
        deviceConfigProvider, (LensBackupHelper) networkProvider.get(),
        (BooleanConfig) booleanConfigProvider.get());
    // The scanner value is passed uncast. These four injections run after construction, so the
    // DeviceManager constructor cannot rely on any of them.
    AppMembersInjector.injectDeviceScanner(deviceManager, managerExtraProvider.get());
    AppMembersInjector.injectSpake2(deviceManager, (SPAKE2) spake2Provider.get());
    AppMembersInjector.injectWifiStateMonitor(deviceManager,
        (WifiStateMonitor) wifiStateMonitorProvider.get());
    AppMembersInjector
        .injectWifiDirectManager(deviceManager, (WifiDirectManager) wifiDirectProvider.get());
    // The manager is returned only after all four members are injected, so a caller never receives
    // a partly filled instance.
    return deviceManager;
  }
}
