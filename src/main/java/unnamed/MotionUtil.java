/*
 * Shared time interpolators and linear interpolation helpers for animations.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class MotionUtil {
    public static final TimeInterpolator accelerateInterpolator = new AccelerateEasingInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final TimeInterpolator emphasizedInterpolator = new EmphasizedEasingInterpolator();
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator standardInterpolator = new StandardEasingInterpolator();

    /**
     * Rounds the scaled difference, so lerp(10, 20, 0.25f) gives 10 + round(2.5) = 13. Amounts
     * outside 0 to 1 extrapolate past the ends.
     */
    public static int lerp(int start, int end, float amount) {
        return start + Math.round(((float)(end - start)) * amount);
    }

    /**
     * No rounding, so lerp(10f, 20f, 0.25f) gives 12.5.
     */
    public static float lerp(float start, float end, float amount) {
        return start + (end - start) * amount;
    }
}
