/*
 * Carries a characteristic notification from GattCallbacks to the handler thread, then forwards
 * the copied value and UUID to the GattConnection.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

final class CharacteristicChangedRunnable implements Runnable {

    private final GattCallbacks callback;
    private final BluetoothGatt gatt;
    private final byte[] value;
    private final UUID characteristicUuid;

    @Override
    public final void run() {
        GattCallbacks callback = this.callback;
        BluetoothGatt gatt = this.gatt;
        byte[] value = this.value;
        UUID characteristicUuid = this.characteristicUuid;

        // Runs on the handler's thread, so the GattConnection handles the change there and not on
        // the thread that invoked the callback.
        callback.device.onCharacteristicChanged(gatt, value, characteristicUuid);
    }

    CharacteristicChangedRunnable(
            GattCallbacks callback, BluetoothGatt gatt, byte[] value,
            UUID characteristic_uuid) {
        this.callback = callback;
        this.gatt = gatt;
        this.value = value;
        this.characteristicUuid = characteristic_uuid;
    }
}
