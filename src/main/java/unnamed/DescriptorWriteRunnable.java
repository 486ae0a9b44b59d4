/*
 * Carries a descriptor write result to the handler thread and passes the copied descriptor and
 * characteristic UUIDs, with the status, to the GattConnection.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

final class DescriptorWriteRunnable implements Runnable {

    private final GattCallbacks callback;
    private final BluetoothGatt gatt;
    private final UUID descriptorUuid;
    private final UUID characteristicUuid;
    private final int status;

    @Override
    public final void run() {
        GattCallbacks callback = this.callback;
        BluetoothGatt gatt = this.gatt;
        UUID descriptorUuid = this.descriptorUuid;
        UUID characteristicUuid = this.characteristicUuid;
        int status = this.status;

        // The descriptor UUID comes before the characteristic UUID here, which is the order that
        // onDescriptorWrite on GattConnection takes.
        callback.device.onDescriptorWrite(gatt, descriptorUuid, characteristicUuid, status);
    }

    DescriptorWriteRunnable(
            GattCallbacks callback, BluetoothGatt gatt,
            UUID descriptor_uuid, UUID characteristic_uuid,
            int status) {
        this.callback = callback;
        this.gatt = gatt;
        this.descriptorUuid = descriptor_uuid;
        this.characteristicUuid = characteristic_uuid;
        this.status = status;
    }
}
