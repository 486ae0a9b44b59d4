// Content observer of a FlagCache's URI: any change there drops the cached flags, so the next read reloads them.
package unnamed;

import android.database.ContentObserver;

final class FlagObserver extends ContentObserver {
  private final FlagCache cache;

  FlagObserver(FlagCache cache) {
    super(null);
    this.cache = cache;
  }

  @Override
  public final void onChange(boolean selfChange) {
    cache.invalidate();
  }
}
