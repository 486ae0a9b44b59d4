// A characteristic found by GATT discovery, named by its service and its own UUID.
package unnamed;

import java.util.UUID;

public final class UuidRef {
  public final UUID serviceUuid;
  public final UUID uuid;

  public UuidRef(UUID serviceUuid, UUID uuid) {
    this.serviceUuid = serviceUuid;
    this.uuid = uuid;
  }
}
