/*
 * Static helpers used around floating action buttons. They find the Activity behind a Context, map
 * integer blend-mode codes to PorterDuff modes, and read the layout direction. They also resolve
 * theme attributes, strictly or leniently, and read colors and drawables from styled attributes,
 * trying a resource id before the typed array's own value. They build corner treatments from a
 * family code. The helpers share no state, and onShown and onHidden are empty hooks for subclasses
 * to override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.design.shape.CornerTreatment;
import android.support.design.shape.CutCornerTreatment;
import android.support.design.shape.RoundedCornerTreatment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.TintTypedArray;
import android.util.TypedValue;
import android.view.View;

public class FabCallback {

    public void onShown(FloatingActionButton fab) {
    }

    public void onHidden(FloatingActionButton fab) {
    }

    /**
     * Walks the chain of ContextWrapper base contexts and returns the first one that is an
     * Activity. It returns null when the chain reaches a context that is not a ContextWrapper, or
     * when the argument is null.
     */
    public static Activity getActivity(Context context) {
        for (Context ctx = context; ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
        }
        return null;
    }

    /**
     * Maps only the codes 3, 5, 9, 14, 15 and 16. For example, 9 gives SRC_ATOP, while 4 returns
     * defaultMode, which may be null if the caller passes null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode, PorterDuff.Mode defaultMode) {
        switch (mode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    public static boolean isLayoutRtl(View view) {
        // 1 is View.LAYOUT_DIRECTION_RTL, so this is true only for resolved right-to-left layout.
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    /**
     * Strict form of resolveThemeValue. A missing attribute becomes an IllegalArgumentException
     * naming the view class and the attribute's resource name.
     */
    public static TypedValue requireThemeValue(View view, int attribute) {
        Context context = view.getContext();
        TypedValue value = resolveThemeValue(context, attribute);
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException(String.format("The %1$s view requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{view.getClass().getCanonicalName(), context.getResources().getResourceName(attribute)}));
    }

    public static TypedValue resolveThemeValue(Context context, int attribute) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute that points to another resource yields
        // the final value. Null is returned when the theme lacks the attribute.
        if (context.getTheme().resolveAttribute(attribute, value, true)) {
            return value;
        }
        return null;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // A nonzero resource id is tried through ResourceCompat first. A literal color has no
        // resource id (0), and any failed lookup falls through to the typed array's own
        // getColorStateList.
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = ResourceCompat.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList, for a TintTypedArray.
     */
    public static ColorStateList getColorStateListCompat(Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = ResourceCompat.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same two-step lookup as getColorStateList, for drawables: a nonzero resource id through
     * ResourceCompat first, then the typed array's getDrawable.
     */
    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                Drawable value = ResourceCompat.getDrawable(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    // Returns the index itself when it holds a value, else the fallback index.
    public static int getIndexWithValue(TypedArray attributes, int index, int fallbackIndex) {
        return !attributes.hasValue(index) ? fallbackIndex : index;
    }

    public static boolean isLegacy() {
        return false;
    }

    /**
     * Family 0 gives a rounded corner and 1 a cut corner, each with the given size. Any other
     * family gives a plain CornerTreatment, and size is dropped.
     */
    public static CornerTreatment createCornerTreatment(int family, int size) {
        switch (family) {
            case 0:
                return new RoundedCornerTreatment(size);
            case 1:
                return new CutCornerTreatment(size);
            default:
                return new CornerTreatment();
        }
    }
}
