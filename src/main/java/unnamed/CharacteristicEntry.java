package unnamed;

import java.util.UUID;

/**
 * An entry for a service characteristic.
 */
public final class CharacteristicEntry {

    public final UUID descriptorUuid;

    public CharacteristicEntry(UUID characteristicUuid, UUID descriptorUuid) {
        this.descriptorUuid = descriptorUuid;
    }
}
