package unnamed;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

/** The policy for determining how long to delay the next scan. */
public final class ScanBackoffPolicy {
  private static final String BACKOFF_INDEX_KEY = "backoff_table_index_key";
  private static final int DEFAULT_BACKOFF_INDEX = 0;

  public final SharedPreferences preferences;
  private final BooleanConfig backoffEnabled;

  // The index into BACKOFF_DELAYS_MS of the current delay period.
  public int backoffIndex;

  /**
   * In ms these are 300 000, 600 000, 1 200 000 and 1 800 000, which is 5, 10, 20 and 30 minutes.
   */
  public static final long[] BACKOFF_DELAYS_MS = new long[] {
      MILLISECONDS.convert(5, MINUTES),
      MILLISECONDS.convert(10, MINUTES),
      MILLISECONDS.convert(20, MINUTES),
      MILLISECONDS.convert(30, MINUTES)
  };

  @Inject
  public ScanBackoffPolicy(SharedPreferences preferences, @Named("backoffEnabled") BooleanConfig backoffEnabled) {
    this.preferences = preferences;
    this.backoffEnabled = backoffEnabled;
    // The index is read from preferences only here. Later stored changes need loadBackoffIndex.
    loadBackoffIndex();
  }

  /** Clears the index currently stored in {@link SharedPreferences}. */
  public static void clearStoredIndex(SharedPreferences preferences) {
    SharedPreferences.Editor editor = preferences.edit();
    // After this, the next load falls back to index 0.
    editor.remove(BACKOFF_INDEX_KEY);
    editor.apply();
  }

  /** Returns the current delay period. */
  public long getCurrentDelay() {
    // With backoff off, the first delay is always used.
    if (backoffEnabled.get()) {
      return BACKOFF_DELAYS_MS[backoffIndex];
    }
    return BACKOFF_DELAYS_MS[0];
  }

  /** Returns the delay period that should be used for a retry scan. */
  public long getRetryDelay() {
    if (backoffEnabled.get()) {
      // A retry adds five minutes. At index 2 that is 1 200 000 + 300 000 = 1 500 000 ms. With
      // backoff off there is no extra time.
      return BACKOFF_DELAYS_MS[backoffIndex] + MILLISECONDS.convert(5, MINUTES);
    }
    return BACKOFF_DELAYS_MS[0];
  }

  public void loadBackoffIndex() {
    backoffIndex = preferences.getInt(BACKOFF_INDEX_KEY, DEFAULT_BACKOFF_INDEX);
    // A stored index past the table end is clamped to the last entry, so 7 becomes 3.
    if (backoffIndex >= BACKOFF_DELAYS_MS.length) {
      backoffIndex = BACKOFF_DELAYS_MS.length - 1;
    }
  }
}
