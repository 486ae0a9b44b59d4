/*
 * Registers through a remote call, then resolves the client's table names to ids and records an
 * observer for them. Each name is lowercased. A name that is a key of tracker.c is replaced by the
 * names stored under it, others are kept as given, and the set drops duplicates. Every resulting
 * name must map to an id in tracker.a, otherwise IllegalArgumentException propagates out of run. A
 * RemoteException is logged, and the steps after the failing call are skipped.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;

final class MultiInstanceRegisterTask implements Runnable {
  private final bv owner;

  MultiInstanceRegisterTask(bv setupTask) {
    owner = setupTask;
  }

  @Override
  public final void run() {
    try {
      bn registerClient = owner.f;
      // With no client in owner.f nothing is registered and no observer is added.
      if (registerClient != null) {
        // Stored on owner before any table lookup, so the value is kept even if a later lookup
        // throws.
        owner.c =
            registerClient.a(owner.h, owner.b);
        {
          bq tracker = owner.d;
          bt client = owner.e;
          int[] tableIds;
          String[] tableNames;
          {
            String[] tableNamesList = client.a;
            Set<String> tablesNames = new th();
            for (String name : tableNamesList) {
              // Locale.US keeps lowercasing independent of the device locale, which avoids
              // mismatches such as the Turkish dotless i.
              String lowercase = name.toLowerCase(Locale.US);
              // Views are expanded to the tables they read from.
              if (tracker.c.containsKey(lowercase)) {
                tablesNames.addAll((Collection) tracker.c.get(lowercase));
              } else {
                // Names that are not keys keep their original case; the id lookup below lowercases
                // them again.
                tablesNames.add(name);
              }
            }
            tableNames = tablesNames.toArray(new String[tablesNames.size()]);
            tableIds = new int[tableNames.length];
            int length = tableNames.length;
            // i advances only after a successful lookup and an unknown name throws, so tableIds[i]
            // always holds the id for tableNames[i].
            for (int i = 0; i < length;) {
              Integer tableId = (Integer) tracker.a.get(tableNames[i]
                  .toLowerCase(Locale.US));
              if (tableId == null) {
                throw new IllegalArgumentException(new StringBuilder(
                    43 + String.valueOf(tableNames[i]).length()).append(
                    "There is no table with name ").append(tableNames[i])
                    .toString());
              } else {
                tableIds[i] = tableId.intValue();
                i++;
              }
            }
          }
          bu observer = new bu(client, tableIds, tableNames);
          bu previous;
          synchronized (tracker.j) {
            previous = (bu) tracker.j.a(client, observer);
          }
          // tracker.a() runs only when tracker.j.a returned no previous observer and tracker.i.a
          // accepts the ids, so a repeat registration skips it.
          if (previous == null && tracker.i.a(tableIds)) {
            tracker.a();
          }
        }
      }
    } catch (RemoteException e) {
      Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
    }
  }
}
