package unnamed;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/** Animation interpolators of the app. */
public final class Interpolators {
    private Interpolators() {}

    /** A cubic Bezier easing curve from (0, 0) to (1, 1) with the two given control points. */
    public static Interpolator cubicBezier(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }
}
