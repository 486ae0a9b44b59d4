// Resource loading the theme helpers name ResourceCompat: over the support library's AppCompatResources.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

public final class ResourceCompat {
    private ResourceCompat() {
    }

    /**
     * Delegates to AppCompatResources, which can load colour state lists that use theme attributes
     * on older platforms.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    /**
     * AppCompatResources also loads vector drawables on platform versions that lack built-in
     * support for them.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
