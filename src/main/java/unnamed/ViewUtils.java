package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a screen's content block. The setup screens give their content half the display height;
 * the four names are the ones the screens use for that one step.
 */
public final class ViewUtils {
    private ViewUtils() {}

    /** Gives the view a fixed layout height in pixels, keeping its other layout parameters. */
    public static void resizeView(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setContentHeight(View view, int height) {
        resizeView(view, height);
    }

    public static void adjustPadding(View view, int height) {
        resizeView(view, height);
    }

    public static void applyVerticalOffset(View view, int height) {
        resizeView(view, height);
    }
}
