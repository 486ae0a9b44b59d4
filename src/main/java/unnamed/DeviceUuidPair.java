/*
 * Abstract value of a PairedDevice plus service and characteristic UUIDs.
 */
package unnamed;

import java.util.UUID;

public abstract class DeviceUuidPair {
  public abstract PairedDevice getDevice();
  public abstract UUID getServiceUuid();
  public abstract UUID getCharacteristicUuid();
}
