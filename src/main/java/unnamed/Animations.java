// Shared animation helpers of the expandable icons: linear interpolation and the Material interpolators.
package unnamed;

import android.animation.TimeInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;

public final class Animations {
  private Animations() {}

  /** The value a fraction of the way from start to end. */
  public static float lerp(float start, float end, float fraction) {
    return start + fraction * (end - start);
  }

  /** Decelerating curve for motion coming in. */
  public static TimeInterpolator getInterpolatorIn() {
    return new LinearOutSlowInInterpolator();
  }

  /** Standard curve (fast out, slow in). */
  public static TimeInterpolator getInterpolatorStandard() {
    return new FastOutSlowInInterpolator();
  }
}
