package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * A check box that, when a styled boolean attribute is true and the condition checked through vx.a
 * holds, builds a four-entry ColorStateList from three values obtained via ff.a and applies it via
 * vx.a. The context and attributes both pass through hd.a, using DEFAULT_STYLE_RES as the fallback
 * style.
 */
public final class ThemedCheckBox extends adp {
    /**
     * Assigned only after super returns, so it is still null during the superclass constructor.
     */
    private final int[][] STATE_SETS;

    static {
        DEFAULT_STYLE_RES = 2131886664;
    }

    private static final int DEFAULT_STYLE_RES;
    public ThemedCheckBox(Context context, AttributeSet set) {
        this(context, set, 2130772203);
    }

    private ThemedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {

        super(hd.a(context, attrs, defStyleAttr, DEFAULT_STYLE_RES), attrs, defStyleAttr);
        // Each state set combines two state ids, and a negative id means that state must be
        // absent. The four sets cover every combination, and ColorStateList uses the first set
        // that matches the view's state.
        STATE_SETS = new int[][]{new int[]{16842910, 16842912}, new int[]{16842910, -16842912},
                new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
        Context context1 = this.getContext();
        TypedArray typedArray = hd.a(context1, attrs, hm.a, defStyleAttr, DEFAULT_STYLE_RES);
        boolean bool = typedArray.getBoolean(hm.b, false);
        // The boolean is read before recycling, because a TypedArray must not be used after
        // recycle.
        typedArray.recycle();
        // Tint the box from theme colors unless a button tint is already set
        if (bool && vx.a(this) == null) {
            int color = ff.a(this, 2130771991);
            int color2 = ff.a(this, 2130771986);
            int color3 = ff.a(this, 2130771993);
            // colors[i] pairs with STATE_SETS[i]. Entries 2 and 3 receive identical arguments, so
            // both states with the first id absent get the same color.
            int[] colors = new int[STATE_SETS.length];
            colors[0] = ff.a(color3, color, 1f);
            colors[1] = ff.a(color3, color2, 0.54f);
            colors[2] = ff.a(color3, color2, 0.38f);
            colors[3] = ff.a(color3, color2, 0.38f);
            ColorStateList colorStateList = new ColorStateList(STATE_SETS, colors);
            vx.a(this, colorStateList);
        }
    }
}
