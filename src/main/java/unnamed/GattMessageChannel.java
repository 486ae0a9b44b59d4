package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.google.android.apps.cerebra.links.camera.bluetooth.ConnectionClosedException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Wraps a pair of bluetooth characteristics and reassembles length-prefixed messages received from the remote
 * peripheral.
 */
public final class GattMessageChannel {

    /**
     * Failed with ConnectionClosedException on close, then set to null so it is completed at most
     * once.
     */
    public SettableFuture errorCallback;
    public boolean closed = false;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public BluetoothGattCharacteristic writeCharacteristic;
    private final ChannelListener controlChannel;
    public final ChannelSpec uuids;
    /**
     * 0 means no message is in progress, so the next packet must start with a varint length
     * header.
     */
    private int expectedLength = 0;
    private ByteBuffer reassemblyBuffer;
    public final BluetoothGatt gatt;
    public final BluetoothGattService service;
    public final GattWriteQueue packetSizer;

    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public GattMessageChannel(ChannelSpec uuids, ChannelListener controlChannel, BluetoothGatt gatt, BluetoothGattService service, GattWriteQueue packetSizer) {
        this.uuids = uuids;
        this.controlChannel = controlChannel;
        this.gatt = gatt;
        this.service = service;
        this.packetSizer = packetSizer;
    }


    /**
     * Runs only once: notifications are switched off on both characteristics, and the listener's
     * onClose is called a single time.
     */
    public final void close() {
        if (!closed) {
            closed = true;
            if (errorCallback != null) {
                errorCallback.setException(new ConnectionClosedException());
                errorCallback = null;
            }
            if (this.notifyCharacteristic != null) {
                gatt.setCharacteristicNotification(this.notifyCharacteristic, false);
            }
            if (this.writeCharacteristic != null) {
                gatt.setCharacteristicNotification(this.writeCharacteristic, false);
            }
            controlChannel.onClose();
        }
    }

    /**
     * Returns true when the packet was accepted, whether the message is still partial or now
     * complete. Returns false when the packet is ignored or the message in progress is dropped. A
     * header longer than 35 bits throws NumberFormatException to the caller.
     */
    public final boolean receivePacket(byte[] packet) {
        if (closed) {
            L.e("links.bluetooth", "Ignoring incoming message because channel is already closed");
            return false;
        }

        Object[] objArr = new Object[1];
        objArr[0] = packet.length;

        ByteBuffer data = ByteBuffer.wrap(packet);
        // Start of a new message: the header and the first body bytes share this packet.
        if (expectedLength == 0) {
            int expectedLength = 0;

            // Decode initial packet header. Header consists of one or more bytes
            // that encodes the total size (in bytes) of the rest of the message.
            // The encoding scheme for this header is known as protobuffer varint.
            boolean hasValidHeader = false;
            if (data.remaining() > 0) {
                // Absolute get(index) reads leave the buffer position untouched, so the parsing
                // loop below reads the header again from the start.
                int position = data.position();
                int shiftAmount = 0;

                // Scan ahead to check that the sequence of bytes starting at the current position contains
                // a valid protobuf varint
                while (true) {
                    // Read the byte at current position and save it as next byte
                    int nextByte = data.get(position++) & 0xFF;
                    if ((nextByte & 0x80) == 0) {
                        // We found a byte without the high bit set. This indicates the last byte of the header.
                        hasValidHeader = true;
                        break;
                    }
                    shiftAmount += 7;
                    // A sixth continuation byte pushes the shift past 35 and throws. It is not
                    // caught here.
                    if (shiftAmount > 35) {
                        throw new NumberFormatException("too many bits for varint");
                    }
                    // Reaching the limit without a terminating byte means the header is cut off,
                    // so hasValidHeader stays false.
                    if (position >= data.limit()) {
                        // The buffer ended before we found a valid header
                        break;
                    }
                }
            }

            if (hasValidHeader) {
                // Actually parse the header.
                int shiftAmount = 0;
                // Example: header bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 44 + 256 = 300.
                while (true) {
                    int nextByte = data.get() & 0xFF;
                    if ((nextByte & 0x80) == 0) {
                        expectedLength = expectedLength | (nextByte << shiftAmount);
                        break;
                    }
                    expectedLength |= (nextByte & 0x7F) << shiftAmount;
                    shiftAmount += 7;
                    if (shiftAmount > 35) {
                        throw new NumberFormatException("too many bits for varint");
                    }
                    if (!data.hasRemaining()) {
                        throw new BufferUnderflowException();
                    }
                }
                this.expectedLength = expectedLength;
            } else {
                L.e("links.bluetooth", "First packet in stream did not contain a viable length header");
            }


            // Reject messages whose announced length is too large or negative.
            if (this.expectedLength > 64000 || this.expectedLength < 0) {
                L.e("links.bluetooth", "Message length has unreasonably large value (%d). Ignoring", expectedLength);
                // Resetting to 0 sends this packet into the failure branch below.
                this.expectedLength = 0;
            }

            // On failure nothing is allocated, so the next packet is again parsed as a header.
            if (this.expectedLength != 0) {
                Object[] objArr2 = new Object[1];
                objArr2[0] = this.expectedLength;
                // Sized exactly to the announced body, so the buffer fills only when the message
                // is complete.
                this.reassemblyBuffer = ByteBuffer.allocate(this.expectedLength);
            } else {
                L.e("links.bluetooth", "Something went wrong processing initial packet. Size: %d", packet.length);
                return false;
            }
        }
        // Excess body bytes drop the partial message; a fresh buffer is allocated when the next
        // header arrives.
        if (data.remaining() > reassemblyBuffer.remaining()) {
            L.e("links.bluetooth", "The last packet overfills the promised size.");
            this.expectedLength = 0;
            return false;
        }
        // Every packet before the last must be exactly the maximum payload size; on the first
        // packet, packet.length includes the header bytes.
        if (data.remaining() < reassemblyBuffer.remaining()
            && (packet.length != packetSizer.getMaxPayloadSize())) {
            L.e("links.bluetooth", "Received a non-terminal packet with non-maximal size.");
            L.e("links.bluetooth", "Expected packet size %d, vs packet size %d.", packetSizer.getMaxPayloadSize(), packet.length);
            this.expectedLength = 0;
            return false;
        }
        reassemblyBuffer.put(data);
        // The message is still partial; true tells the caller the packet was accepted.
        if (reassemblyBuffer.remaining() != 0) {
            Object[] objArr3 = new Object[1];
            objArr3[0] = reassemblyBuffer.remaining();
            return true;
        }
        reassemblyBuffer.flip();
        // The backing array holds exactly expectedLength bytes here, and the clone gives the
        // listener its own copy.
        byte[] payload = (byte[]) reassemblyBuffer.array().clone();
        reassemblyBuffer.clear();
        // Resetting to 0 makes the next packet be parsed as a new header.
        this.expectedLength = 0;
        ByteBuffer wrappedPayload = ByteBuffer.wrap(payload);
        // Completed messages are handed on in little-endian byte order.
        wrappedPayload.order(ByteOrder.LITTLE_ENDIAN);
        controlChannel.onMessage(wrappedPayload);
        return true;
    }

}
