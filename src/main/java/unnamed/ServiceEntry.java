// One service found by GATT discovery while its characteristics are being collected.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ServiceEntry {
  public final UUID uuid;
  public final List characteristics = new ArrayList<>();

  public ServiceEntry(UUID uuid) {
    this.uuid = uuid;
  }
}
