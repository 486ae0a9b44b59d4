// Host side of time: moves the main looper's clock in 100 ms steps, so work each step posts runs before the next.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;

public final class MainLooper {
  private MainLooper() {}

  public static void run(int seconds) {
    for (int i = 0; i < seconds * 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }
}
