/*
 * Holds a keep-screen-on choice fixed at construction and applies it to a Screen's window only
 * when run is called, so the change can be scheduled as a Runnable.
 */
package unnamed;

import android.view.WindowManager;

import com.google.wear.links.viewer.Screen;

/** Sets or clears FLAG_KEEP_SCREEN_ON on the screen's window. */
public final class KeepScreenOnTask implements Runnable {
  private final Screen screen;
  private final boolean keepScreenOn;

  public KeepScreenOnTask(Screen screen, boolean keepScreenOn) {
    this.screen = screen;
    this.keepScreenOn = keepScreenOn;
  }

  @Override
  public final void run() {
    // true adds the flag and false clears it; repeating either has no further effect, because
    // window flags are a bit set.
    if (keepScreenOn) {
      screen.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      screen.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }
}
