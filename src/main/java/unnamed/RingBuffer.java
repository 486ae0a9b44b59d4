package unnamed;

/**
 * A byte-based circular buffer.
 */
public class RingBuffer {

    // raw byte buffer
    public final byte[] buffer;
    // buffer capacity in bytes
    final public int capacity;
    // index in the buffer where the next write operation occurs
    public int position = 0;

    /**
     * Counts every byte passed to write, including leading bytes dropped from oversized writes.
     * position always equals totalWritten % capacity.
     */
    public long totalWritten = 0;

    /**
     * Creates a new ring buffer with the specified capacity in bytes.
     *
     * @param size size of the underlying buffer in number of bytes
     */
    public RingBuffer(int size) {
        // A size of 0 makes wrapIndex divide by zero, and a negative size fails at array
        // allocation.
        this.buffer = new byte[size];
        this.capacity = size;
    }

    /**
     * Writes the given byte array to the ring buffer, starting with the byte
     * at the index contained in the position field of the ring buffer.
     *
     * @param bytes a byte array to write to the ring buffer
     */
    public final void write(byte[] bytes) {
        // The number of bytes we still need to write.
        int leftToWrite = bytes.length;
        int startIndex = 0;

        // If the buffer passed in is larger than the capacity of this buffer,
        // drop the leading bytes that we would eventually overwrite anyway.
        if (leftToWrite > buffer.length) {
            // With capacity 4, writing 6 bytes at position 1 skips 2 bytes and moves to position
            // 3. The last 4 bytes then go to indices 3, 0, 1, 2, ending at position 3.
            startIndex += leftToWrite - buffer.length;
            leftToWrite = buffer.length;
            position = wrapIndex(position + startIndex);
            totalWritten += startIndex;
        }

        // Try to write as much as possible to the end of the buffer.
        int bufSpaceBeforeEnd = buffer.length - position;
        if (bufSpaceBeforeEnd >= leftToWrite) {
            System.arraycopy(bytes, startIndex, buffer, position, leftToWrite);
        } else {
            System.arraycopy(bytes, startIndex, buffer, position, bufSpaceBeforeEnd);
            System.arraycopy(bytes, startIndex + bufSpaceBeforeEnd, buffer, 0,
                    leftToWrite - bufSpaceBeforeEnd);
        }
        // Update the position to the right spot in the buffer in case this
        // method gets called again.
        position = wrapIndex(position + leftToWrite);
        totalWritten += leftToWrite;
    }

    /**
     * Wraps idx to be within the bounds of the circular buffer.
     *
     * @param idx index to wrap
     * @return the index of the buffer according to the circular buffer's
     * finite buffer.
     */
    private final int wrapIndex(int idx) {
        // The second modulo keeps negative idx inside [0, capacity).
        return ((idx % capacity) + capacity) % capacity;
    }

    /**
     * The index of the oldest byte in the buffer. This is 0 until more than
     * capacity bytes have been written, and the write position after that.
     */
    public final int available() {
        // At exactly capacity bytes written, position has wrapped to 0, so both branches agree.
        return totalWritten > capacity ? wrapIndex(position) : 0;
    }
}
