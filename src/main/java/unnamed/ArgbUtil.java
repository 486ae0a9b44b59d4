// Colour helpers the view classes name ArgbUtil: over the support library's ColorUtils.
package unnamed;

import android.support.v4.graphics.ColorUtils;

public final class ArgbUtil {
    private ArgbUtil() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int blend(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
