/*
 * Pairs a Bluetooth GATT characteristic or descriptor with a byte buffer and records which of the
 * two it holds. Separately, it parses stored blobs into MotionMetrics for the moment database
 * readers.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.ByteBuffer;

public class GattPayload {
    public final BluetoothGattCharacteristic characteristic;
    public final BluetoothGattDescriptor descriptor;
    public final ByteBuffer data;
    /**
     * True only for payloads built from a characteristic; when false, characteristic is null and
     * descriptor holds the target.
     */
    public final boolean hasCharacteristic;

    /**
     * On InvalidProtocolBufferException this logs and returns null instead of throwing, so callers must
     * accept a null summary for an unreadable blob.
     */
    public static MotionMetrics parseSummary(byte[] bytes) {
        try {
            return (MotionMetrics) GeneratedMessageLite.parseFrom(MotionMetrics.DEFAULT_INSTANCE, bytes);
        } catch (InvalidProtocolBufferException e) {
            L.e("links.db.moment", e, "Could not parse MomentInteractionSummary.");
            return null;
        }
    }

    /**
     * Leaves descriptor null; the buffer reference is stored as given, with no copy made here.
     */
    public GattPayload(BluetoothGattCharacteristic bluetoothGattCharacteristic, ByteBuffer byteBuffer) {
        this.characteristic = bluetoothGattCharacteristic;
        this.descriptor = null;
        this.data = byteBuffer;
        this.hasCharacteristic = true;
    }

    public GattPayload(BluetoothGattDescriptor bluetoothGattDescriptor, ByteBuffer byteBuffer) {
        this.characteristic = null;
        this.descriptor = bluetoothGattDescriptor;
        this.data = byteBuffer;
        this.hasCharacteristic = false;
    }
}
