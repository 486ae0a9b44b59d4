/*
 * Serializes outgoing Bluetooth GATT characteristic and descriptor writes so that only one is in
 * flight at a time, cutting payloads into chunks of at most the MTU minus 3 bytes. Callers enqueue
 * buffers, and scheduleFlush posts a message to a main-looper Handler, which calls sendNextWrite.
 * The write callbacks must then call onCharacteristicConfirmed or onDescriptorConfirmed, which
 * clear the pending write and schedule the next one. A delayed check fails the queue if a write
 * stays unconfirmed for 10 s. fail reports to the ErrorReporter and resets the queue, which then
 * rejects writes until setGatt is called again.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.apps.cerebra.links.camera.bluetooth.ConnectionClosedException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.TimeoutException;
import com.google.common.base.Preconditions;

/**
 * Queues GATT writes so that we can send them one at a time.
 */
public class GattWriteQueue {
    /**
     * Ten seconds, measured with SystemClock.uptimeMillis, without a confirmation fails the queue.
     */
    static final long EXPIRE_WRITE_MILLIS = 10000;
    static final int MESSAGE_FLUSH_WRITE_QUEUE = 0;
    static final int MESSAGE_CHECK_TIMEOUT = 1;
    /**
     * Bytes of each packet not available for payload; with the starting MTU of 16 this leaves 13
     * bytes per write.
     */
    static final int GATT_MIN_OVERHEAD = 3;
    static final int MINIMUM_MTU_SIZE = 16;
    public final ErrorReporter callback;

    // Runs on the main looper.
    public final Handler handler;

    /**
     * Holds GattPayload entries in send order; the head entry stays queued until its last chunk
     * has been sent.
     */
    public final Queue pendingWrites;
    public BluetoothGattCharacteristic pendingCharacteristic;
    public BluetoothGattDescriptor pendingDescriptor;
    public BluetoothGatt gatt;
    public long lastWriteTime;

    /**
     * True while a flush message is posted and not yet handled, so a burst of enqueues posts at
     * most one message.
     */
    public boolean flushScheduled;

    public int mtu;

    public GattWriteQueue(ErrorReporter callback) {
        pendingWrites = new LinkedList<>();
        flushScheduled = false;
        mtu = MINIMUM_MTU_SIZE;
        this.callback = callback;
        this.handler = new Handler(
                Looper.getMainLooper(),
                msg -> {
                    switch (msg.what) {
                        case MESSAGE_FLUSH_WRITE_QUEUE:
                            // A flush message that arrives after reset has cleared the flag is
                            // ignored.
                            if (flushScheduled) {
                                flushScheduled = false;
                                sendNextWrite();
                                return true;
                            }
                            return false;

                        case MESSAGE_CHECK_TIMEOUT:
                            checkWriteTimeout();
                            return true;

                        default:
                            return false;
                    }
                });
    }

    /**
     * Set the gatt connection. Must be called before any actually writes are made.
     */
    public void setGatt(BluetoothGatt gatt) {
        Preconditions.checkNotNull(gatt);
        // The queue must be new or reset before a connection is set; a second setGatt without a
        // reset throws IllegalStateException.
        Preconditions.checkState(this.gatt == null);

        this.gatt = gatt;
        scheduleFlush();
    }

    public void reset() {
        gatt = null;
        flushScheduled = false;
        pendingWrites.clear();
        pendingCharacteristic = null;
        pendingDescriptor = null;
        handler.removeMessages(MESSAGE_FLUSH_WRITE_QUEUE);
        handler.removeMessages(MESSAGE_CHECK_TIMEOUT);
    }

    /**
     * For a framed write to make progress, mtu must be larger than 3 plus the length header, which
     * is up to 5 bytes.
     */
    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public int getMaxPayloadSize() {
        return (mtu - GATT_MIN_OVERHEAD);
    }

    /**
     * Reports first, then resets, so later enqueues fail with ConnectionClosedException until
     * setGatt is called again.
     */
    public void fail(Exception cause) {
        callback.reportError(cause);

        reset();
    }

    public void enqueueCharacteristicWrite(BluetoothGattCharacteristic characteristic, ByteBuffer buffer) {
        if (gatt == null) {
            L.e("links.bluetooth", "Attempt to enqueue outgoing message on closed queue");
            fail(new ConnectionClosedException());
            return;
        }

        if (characteristic == null) {
            L.e("links.bluetooth", "Attempt to enqueue outgoing message for null characteristic");
            fail(new IllegalArgumentException());
            return;
        }

        ((Buffer) buffer).flip();
        pendingWrites.add(new GattPayload(characteristic, buffer));
        scheduleFlush();
    }

    public void enqueueDescriptorWrite(BluetoothGattDescriptor descriptor, ByteBuffer buffer) {
        if (gatt == null) {
            L.e("links.bluetooth", "Attempt to enqueue outgoing message on closed queue");
            fail(new ConnectionClosedException());
            return;
        }

        if (descriptor == null) {
            L.e("links.bluetooth", "Attempt to enqueue outgoing message for null characteristic");
            fail(new IllegalArgumentException());
            return;
        }

        ((Buffer) buffer).flip();
        // Descriptor payloads get no length header and go out in a single write, so they must fit
        // in mtu - 3 bytes, e.g. 13 at the starting MTU of 16; unlike the checks above, this
        // throws instead of failing the queue.
        if (buffer.limit() > mtu - GATT_MIN_OVERHEAD) {
            // We cannot currently split unframed packets across multiple BLE packets.
            throw new IllegalArgumentException("Unframed packet too large");
        }
        pendingWrites.add(new GattPayload(descriptor, buffer));
        scheduleFlush();
    }

    public void scheduleFlush() {
        if (gatt == null || flushScheduled) {
          return;
        }
        flushScheduled = true;
        handler.sendEmptyMessage(MESSAGE_FLUSH_WRITE_QUEUE);
    }

    public void sendNextWrite() {
        // Only try to send if we're connected
        if (gatt == null) {
          return;
        }
        // Nothing queued to send
        if (pendingWrites.isEmpty()) {
          return;
        }
        // Don't send unless the last pending write has been confirmed
        if (pendingCharacteristic != null || pendingDescriptor != null) {
            return;
        }

        GattPayload payload = (GattPayload) pendingWrites.peek();
        ByteBuffer remaining = payload.data;

        byte[] header = null;
        // Only the first chunk of a framed payload, when nothing has been read from it yet,
        // carries the header; later chunks resume at the buffer's position.
        if (remaining.position() == 0 && payload.hasCharacteristic) {
            // Prefix the start of a framed message with its length as a varint.
            int length = remaining.limit();
            if (length == 0) {
                header = new byte[]{0};
            } else {
                header = new byte[5];
                int i = 0;
                // Little-endian base-128 varint: 7 bits per byte, with the high bit set on every
                // byte but the last. For example, a length of 300 gives 0xAC, 0x02, and a 32-bit
                // length needs at most 5 bytes.
                while ((length & ~0x7F) != 0) {
                    header[i++] = (byte) ((length & 0x7F) | 0x80);
                    length >>>= 7;
                }
                header[i++] = (byte) (length & 0x7F);
                if (i != 5) {
                    header = Arrays.copyOfRange(header, 0, i);
                }
            }
        }
        int headerSize = header != null ? header.length : 0;

        // Example: 300 bytes at MTU 16 send 2 header bytes plus 11 payload bytes first, then 13
        // bytes per write until the remainder fits.
        int bytesToSend = Math.min(remaining.remaining(), mtu - headerSize - GATT_MIN_OVERHEAD);
        if (bytesToSend == remaining.remaining()) {
            // If we consume the whole message, drop this from the queue
            pendingWrites.remove();
        }

        byte[] bytes = new byte[headerSize + bytesToSend];
        if (header != null) {
            for (int i = 0; i < headerSize; i++) {
                bytes[i] = header[i];
            }
        }
        // Advances the buffer's position, which is how the next call resumes this payload.
        remaining.get(bytes, headerSize, bytesToSend);


        lastWriteTime = SystemClock.uptimeMillis();

        // The pending field set here blocks sendNextWrite until the matching confirm call clears
        // it.
        if (payload.characteristic != null) {
            pendingCharacteristic = payload.characteristic;
            payload.characteristic.setValue(bytes);
            gatt.writeCharacteristic(payload.characteristic);
        } else if (payload.descriptor != null) {
            pendingDescriptor = payload.descriptor;
            payload.descriptor.setValue(bytes);
            gatt.writeDescriptor(payload.descriptor);
        }

        // In case we don't get a callback, start a timeout handler.
        handler.sendEmptyMessageDelayed(MESSAGE_CHECK_TIMEOUT, EXPIRE_WRITE_MILLIS);
    }

    /**
     * Called from the write callback. If nothing is pending, or the UUID differs from the pending
     * write's, the queue fails. A match cancels the timeout check and schedules the next write.
     */
    public void onCharacteristicConfirmed(UUID uuid) {
        if (pendingCharacteristic == null) {
            L.e("links.bluetooth", "Confirmation with no pending outgoing characteristic write");
            fail(new IllegalStateException("Confirmation with no pending outgoing characteristic write"));
        } else if (pendingCharacteristic.getUuid().equals(uuid)) {
            pendingCharacteristic = null;
            handler.removeMessages(MESSAGE_CHECK_TIMEOUT);
            scheduleFlush();
        } else {
            L.e("links.bluetooth", "Confirmation for the wrong characteristic");
            fail(new Exception("Confirmation for the wrong characteristic"));
        }
    }

    public void onDescriptorConfirmed(UUID uuid) {
        if (pendingDescriptor == null) {
            L.e("links.bluetooth", "Confirmation with no pending outgoing characteristic write");
            fail(new IllegalStateException("Confirmation with no pending outgoing characteristic write"));
        } else if (pendingDescriptor.getUuid().equals(uuid)) {
            pendingDescriptor = null;
            handler.removeMessages(MESSAGE_CHECK_TIMEOUT);
            scheduleFlush();
        } else {
            L.e("links.bluetooth", "Confirmation for the wrong descriptor");
            fail(new Exception("Confirmation for the wrong descriptor"));
        }
    }

    public void checkWriteTimeout() {
        // Nothing pending means the last write was confirmed, so the message is dropped without
        // being posted again.
        if (pendingCharacteristic != null || pendingDescriptor != null) {
            long elapsed = SystemClock.uptimeMillis() - lastWriteTime;
            if (elapsed >= EXPIRE_WRITE_MILLIS) {
                L.e("links.bluetooth", "Timing out GATT IO queue");
                fail(new TimeoutException());
            } else {
                // Not yet expired, e.g. a message left over from an earlier write, so it checks
                // again a full 10 s later rather than at the exact expiry.
                handler.sendEmptyMessageDelayed(MESSAGE_CHECK_TIMEOUT, EXPIRE_WRITE_MILLIS);
            }
        }
    }
}
