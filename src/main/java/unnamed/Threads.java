package unnamed;

import android.os.Looper;

/** Thread checks: whether the caller runs on the main (UI) thread. */
public final class Threads {
  private Threads() {}

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
