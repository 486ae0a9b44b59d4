// Receives a peripheral's GATT events on the main thread, with values already copied out of the stack's objects.
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

public interface GattCallbackListener {
    void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

    void onMtuChanged(BluetoothGatt gatt, int mtu, int status);

    void onServicesDiscovered(BluetoothGatt gatt, int status);

    void onCharacteristicChanged(BluetoothGatt gatt, byte[] value, UUID characteristicUuid);

    void onCharacteristicWrite(BluetoothGatt gatt, UUID characteristicUuid, int status);

    void onDescriptorWrite(BluetoothGatt gatt, UUID descriptorUuid, UUID characteristicUuid, int status);
}
