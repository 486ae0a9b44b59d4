// An indeterminate progress drawable that reports the end of each animation cycle (MaterialProgressBar with b == 1).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class IndeterminateDrawable extends Drawable {
  /** Run once when the current cycle ends, then cleared; null for none. */
  public Runnable cycleEndCallback;

  /** Subclasses call this as each cycle of the animation ends. */
  protected final void onCycleEnd() {
    Runnable callback = cycleEndCallback;
    cycleEndCallback = null;
    if (callback != null) {
      callback.run();
    }
  }
}
