/*
 * Replays a characteristic write result on the handler thread by forwarding the copied UUID and
 * the status to the GattConnection owned by GattCallbacks.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

final class CharacteristicWriteRunnable implements Runnable {

    private final GattCallbacks callback;
    private final BluetoothGatt gatt;
    private final UUID characteristicUuid;
    private final int status;

    @Override
    public final void run() {
        GattCallbacks callback = this.callback;
        BluetoothGatt gatt = this.gatt;
        UUID characteristicUuid = this.characteristicUuid;
        int status = this.status;

        // The status is passed through unchanged, and the GattConnection decides what success or
        // failure means.
        callback.device.onCharacteristicWrite(gatt, characteristicUuid, status);
    }

    CharacteristicWriteRunnable(
            GattCallbacks callback,
            BluetoothGatt gatt, UUID characteristicUuid, int status) {
        this.callback = callback;
        this.gatt = gatt;
        this.characteristicUuid = characteristicUuid;
        this.status = status;
    }
}
