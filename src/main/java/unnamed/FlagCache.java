/*
 * Caches key/value string flags read from a content provider URI. getFlags loads the table once
 * into a volatile map, using double-checked locking so a single thread runs the query while others
 * wait. invalidate clears the map under the same lock, so the next getFlags reloads it. A debug
 * flag bypasses the cache and queries on every call.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagCache
{
  public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
  private static final String[] PROJECTION = { "key", "value" };
  private final Object lock = new Object();
  /**
   * Null means not yet loaded or invalidated; volatile so readers outside the lock see a fully
   * built map.
   */
  private volatile Map values;
  public final Uri uri;
  public final ContentResolver resolver;
  public final ContentObserver observer;
  
  FlagCache(ContentResolver paramContentResolver, Uri paramUri)
  {
    resolver = paramContentResolver;
    uri = paramUri;
    observer = new FlagObserver(this);
  }
  
  public final Map getFlags()
  {
    Map localMap1;
    // With caching disabled the fresh map is never null, so it is returned without being stored in
    // values.
    if (DebugFlags.isEnabled("gms:phenotype:phenotype_flag:debug_disable_caching")) {
      localMap1 = readFlags();
    } else {
      localMap1 = values;
    }
    if (localMap1 == null) {
      synchronized (lock)
      {
        // another thread may have loaded the flags meanwhile
        localMap1 = values;
        if (localMap1 == null)
        {
          localMap1 = readFlags();
          values = localMap1;
        }
      }
    }
    return localMap1;
  }
  
  public final void invalidate()
  {
    synchronized (lock)
    {
      values = null;
      return;
    }
  }
  
  private final Map readFlags()
  {
    HashMap localHashMap = new HashMap();
    Cursor localCursor = resolver.query(uri, PROJECTION, null, null, null);
    // A null cursor yields an empty map, which is then cached like any other result; duplicate
    // keys keep the value from the last row.
    if (localCursor != null) {
      try
      {
        while (localCursor.moveToNext()) {
          localHashMap.put(localCursor.getString(0), localCursor.getString(1));
        }
      }
      finally
      {
        localCursor.close();
      }
    }
    return localHashMap;
  }
}
