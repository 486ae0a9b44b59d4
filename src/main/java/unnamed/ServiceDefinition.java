// A service of the connected peripheral with the characteristics (UuidRef) it offers.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class ServiceDefinition {
  public final UUID uuid;
  public final List characteristics;

  public ServiceDefinition(UUID uuid, List characteristics) {
    this.uuid = uuid;
    this.characteristics = Collections.unmodifiableList(characteristics);
  }
}
