/*
 * Receives BluetoothGattCallback events and re-posts each one as a runnable on a Handler tied to
 * the main thread, so GattConnection handles every GATT event there. Values from the platform
 * objects are copied before posting, because the runnable runs later.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;

import java.util.UUID;
import com.google.common.base.Preconditions;

public final class GattCallbacks extends BluetoothGattCallback {

    /**
     * Bound to the looper of the constructing thread, which the check below requires to be the
     * main thread.
     */
    private final Handler handler;
    public final GattConnection device;

    public GattCallbacks(GattConnection device) {
        // The no-argument Handler uses the current thread's looper, so this check is what places
        // every posted event on the main thread.
        Preconditions.checkState(Threads.isMainThread());
        this.device = device;
        this.handler = new Handler();
    }

    /**
     * Builds a new UUID from the same two halves, so the posted runnable holds its own object.
     */
    private static UUID copyUuid(UUID uuid) {
        return new UUID(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Posts without reading anything from the gatt object, so no copy is needed here.
        handler.post(new ConnectionStateChangeRunnable(this, gatt, status, newState));
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        handler.post(new MtuChangedRunnable(this, gatt, mtu, status));
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Copy the UUIDs before handing them to the handler
        UUID descriptor_uuid = copyUuid(descriptor.getUuid());
        // Both UUIDs are copied here, on the callback thread, before the runnable is queued.
        UUID characteristic_uuid = copyUuid(descriptor.getCharacteristic().getUuid());
        handler.post(new DescriptorWriteRunnable(this, gatt, descriptor_uuid, characteristic_uuid, status));
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        handler.post(new ServicesDiscoveredRunnable(this, gatt, status));
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Copy the value before handing it to the handler
        byte[] value = characteristic.getValue().clone();
        // The value array is cloned and the UUID copied, so the runnable keeps these values even
        // if the characteristic object is updated before the runnable runs.
        UUID characteristic_uuid = copyUuid(characteristic.getUuid());
        handler.post(new CharacteristicChangedRunnable(this, gatt, value, characteristic_uuid));
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Only the UUID is posted; the written value is not passed on.
        UUID characteristic_uuid = copyUuid(characteristic.getUuid());
        handler.post(new CharacteristicWriteRunnable(this, gatt, characteristic_uuid, status));
    }
}
