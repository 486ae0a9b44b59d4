/*
 * Non-instantiable static wrapper; getDrawable hands the context and id straight to
 * ContextCompat.getDrawable and returns its result.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/** Loads drawables by resource id. */
public final class DrawableUtil {
    private DrawableUtil() {}

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
