/*
 * Runnable that notifies registered observers whose watched names appear in eventNames, matching
 * case-insensitively. It walks the owner client's invalidation tracker map while holding that
 * map's lock. It skips entries whose key allowsEmpty and passes the matched names to each matching
 * FieldInfo's parent.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

final class ListenerDispatcher implements Runnable {
  private final MultiInstanceInvalidationStub owner;
  private final String[] eventNames;

  ListenerDispatcher(MultiInstanceInvalidationStub owner, String[] eventNames) {
    this.owner = owner;
    this.eventNames = eventNames;
  }

  @Override
  public final void run() {
    InvalidationTracker tracker = owner.client.invalidationTracker;
    String[] eventNames = this.eventNames;
    synchronized (tracker.j) {
      for (Map.Entry entry : (Iterable<Map.Entry>) tracker.j) {
        if (!((CapabilityListBase) entry.getKey()).allowsEmpty()) {
          FieldInfo info = (FieldInfo) entry.getValue();
          Set set = null;
          // A single-name entry reuses its prebuilt nameSet. A multi-name entry collects only its
          // own spellings that matched, at most one per event name; for example, names {a, b} with
          // events {B, c} yield {b}.
          if (info.names.length == 1) {
            boolean z = false;
            for (String strA : eventNames) {
              if (strA.equalsIgnoreCase(info.names[0])) {
                z = true;
                break;
              }
            }
            if (z) {
              set = info.nameSet;
            }
          } else {
            BoundedSet foundTables = new BoundedSet();
            for (String str : eventNames) {
              for (String str2 : info.names) {
                if ((str2).equalsIgnoreCase(str)) {
                  foundTables.add(str2);
                  break;
                }
              }
            }
            if (foundTables.size() > 0) {
              set = foundTables;
            }
          }
          if (set != null) {
            info.parent.apply(set);
          }
        }
      }
    }
  }
}
