/*
 * Holds a service UUID and a characteristic UUID for a channel, plus a second form of the
 * characteristic UUID with the top bit set.
 */
package unnamed;

import java.util.UUID;
import com.google.common.base.Preconditions;

/**
 * A set of bluetooth UUIDs describing a channel.
 */
public final class ChannelSpec {

    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    public final UUID uuidCopy;
    public final UUID uuidWithTopBit;

    public ChannelSpec(UUID serviceUuid, UUID characteristicUuid) {
        boolean z;
        // The characteristic UUID must have bit 63 of its most significant half clear; otherwise
        // checkArgument throws IllegalArgumentException.
        if ((characteristicUuid.getMostSignificantBits() & Long.MIN_VALUE) == 0) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkArgument(z);
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        // This field refers to the same UUID object as characteristicUuid.
        this.uuidCopy = characteristicUuid;
        // Sets bit 63 of the high half and keeps the low half as it is. For example, a high half
        // of 0x0000000000001234 becomes 0x8000000000001234. Because the constructor requires that
        // bit to be clear, this UUID always differs from characteristicUuid.
        this.uuidWithTopBit = new UUID(characteristicUuid.getMostSignificantBits() | Long.MIN_VALUE, characteristicUuid.getLeastSignificantBits());
    }
}
