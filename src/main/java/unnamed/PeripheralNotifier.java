// The BluetoothGattCallback of a GattRemotePeripheral: re-posts every event to the main thread for its GattCallbackListener.
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;

import java.util.UUID;
import com.google.common.base.Preconditions;

/**
 * Each Bluetooth callback becomes one post on a main-looper handler, so the listener runs on the
 * main thread, in the order the stack delivered the events, and never on the thread the stack
 * called from.
 */
public final class PeripheralNotifier extends BluetoothGattCallback {

    private final Handler handler;
    public final GattCallbackListener listener;

    public PeripheralNotifier(GattCallbackListener listener) {
        // new Handler() binds to the calling thread's looper, so this must be the main thread.
        Preconditions.checkState(Threads.isMainThread());
        this.listener = listener;
        this.handler = new Handler();
    }

    /**
     * A new UUID with the same 128 bits, so each posted task holds its own instance instead of one
     * taken from the stack's objects.
     */
    private static UUID copyUuid(UUID uuid) {
        return new UUID(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // gatt, status and new state pass through unchanged; only the thread changes.
        handler.post(() -> listener.onConnectionStateChange(gatt, status, newState));
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        handler.post(() -> listener.onMtuChanged(gatt, mtu, status));
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        handler.post(() -> listener.onServicesDiscovered(gatt, status));
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Both UUIDs are read now, while the callback runs; the listener receives UUIDs, not the
        // descriptor or characteristic objects.
        UUID descriptorUuid = copyUuid(descriptor.getUuid());
        UUID characteristicUuid = copyUuid(descriptor.getCharacteristic().getUuid());
        handler.post(() -> listener.onDescriptorWrite(gatt, descriptorUuid, characteristicUuid, status));
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // The stack may overwrite the value before the post runs, so this notification's bytes are copied.
        byte[] value = characteristic.getValue().clone();
        UUID characteristicUuid = copyUuid(characteristic.getUuid());
        handler.post(() -> listener.onCharacteristicChanged(gatt, value, characteristicUuid));
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // As with descriptors, only the UUID and status reach the listener; no characteristic
        // value is passed on a write.
        UUID characteristicUuid = copyUuid(characteristic.getUuid());
        handler.post(() -> listener.onCharacteristicWrite(gatt, characteristicUuid, status));
    }
}
