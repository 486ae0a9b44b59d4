/*
 * Singleton that watches the device's Bluetooth adapter and holds the GATT server state shared
 * with its helpers. On construction it registers itself with the EventBus and installs two
 * broadcast receivers, one for adapter on/off changes and one for ACL connects and disconnects.
 * Each receiver and the GATT callback is built with this monitor, so all of them read and change
 * the same fields. The devices map, activeAddresses and gattServer are public and are mutated from
 * those helpers, with mainHandler available to post work onto the thread that created the monitor.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattServer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import com.google.common.eventbus.EventBus;

@Singleton
public final class BluetoothStateMonitor {
    public BluetoothGattServer gattServer;
    public GattServerCallback gattCallback = new GattServerCallback(this);
    public final Handler mainHandler = new Handler();
    private final BroadcastReceiver stateReceiver = new AdapterStateReceiver(this);
    private final BroadcastReceiver aclReceiver = new BluetoothAclReceiver(this);
    public final Map<String, GattConnection> devices = new HashMap<>();
    /** Addresses of the connections that hold the shared GATT server open. */
    public final Set<String> activeAddresses = new HashSet<>();
    public final EventBus eventBus;
    public final Context context;
    public final BluetoothAdapter bluetoothAdapter;

    @Inject
    public BluetoothStateMonitor(@ApplicationContext Context context2, EventBus eventBus2) {
        this.eventBus = eventBus2;
        this.context = context2;
        // getDefaultAdapter returns null on hardware without Bluetooth, which is why
        // isBluetoothEnabled checks for null first.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Registering here makes the instance a bus subscriber from the moment it is built.
        eventBus2.register(this);
        context2.registerReceiver(this.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        // Connects and disconnects share one filter, so a single receiver must tell the two
        // actions apart itself.
        context2.registerReceiver(this.aclReceiver, intentFilter);
    }

    /** isBluetoothEnabled under the name the camera client uses. */
    public final boolean isEnabled() {
        return isBluetoothEnabled();
    }

    public final boolean isBluetoothEnabled() {
        // A missing adapter reads as disabled rather than throwing.
        return this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled();
    }
}
