// Main-thread test and guard.
package unnamed;

import android.os.Looper;

public final class ThreadUtil {
  private ThreadUtil() {}

  public static boolean isMainThread() {
    // Compares thread identities, so the answer is right even when the calling thread has a looper
    // of its own.
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void checkMainThread() {
    if (!isMainThread()) {
      throw new IllegalStateException("Must be called on main thread.");
    }
  }
}
