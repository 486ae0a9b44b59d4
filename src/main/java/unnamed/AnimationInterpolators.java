// The material motion curves the speed-dial helpers use: the support library's interpolators.
package unnamed;

import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.Interpolator;

final class AnimationInterpolators {
    /** Decelerating curve, for views coming in. */
    static final Interpolator IN = new LinearOutSlowInInterpolator();
    /** Accelerating curve, for views going out. */
    static final Interpolator OUT = new FastOutLinearInInterpolator();
    /** Standard curve, for views moving on screen. */
    static final Interpolator STANDARD = new FastOutSlowInInterpolator();

    private AnimationInterpolators() {
    }
}
