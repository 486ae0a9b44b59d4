/*
 * Abstract value pairing a PairedDevice with a single UUID.
 */
package unnamed;

import java.util.UUID;

public abstract class DeviceUuidRecord {
  public abstract PairedDevice getDevice();
  public abstract UUID getUuid();
}
