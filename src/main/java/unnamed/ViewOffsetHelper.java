/*
 * Keeps a view shifted by a target offset from a recorded base position, and also holds two static
 * colour and theme helpers. saveOffsets records the base, while setTargetTop and setTargetLeft
 * change the target, each reapplying the shift so the view ends at base plus target.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.graphics.Color;
import android.view.View;

public class ViewOffsetHelper {
    public int applyLeft;
    public int applyTop;
    public boolean leftEnabled = true;
    public int targetLeft;
    public int targetTop;
    public boolean topEnabled = true;
    public final View view;

    public static int getViewTagValue(View view, int i) {
        // Returns the data field of the theme value that FabCallback.requireThemeValue resolves
        // for the view and id.
        return FabCallback.requireThemeValue(view, i).data;
    }

    public static int blendColor(int i, int i2, float f) {
        // Scales the alpha of i2 by f, then blends that colour with i; for example, alpha 200 and
        // f 0.5 give alpha 100.
        return ArgbUtil.blend(ArgbUtil.withAlpha(i2, Math.round(((float) Color.alpha(i2)) * f)), i);
    }

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Must run while the view sits at its unshifted position, such as right after layout;
     * otherwise the current shift becomes part of the base.
     */
    public void saveOffsets() {
        this.applyTop = this.view.getTop();
        this.applyLeft = this.view.getLeft();
        applyOffsets();
    }

    public void applyOffsets() {
        View view = this.view;
        // Moves by the gap between target and current shift: with base 10, top now 10 and target
        // 5, it moves by 5 to 15, and calling again moves by 0.
        ViewCompat.offsetTopAndBottom(view, this.targetTop - (view.getTop() - this.applyTop));
        View view2 = this.view;
        ViewCompat.offsetLeftAndRight(view2, this.targetLeft - (view2.getLeft() - this.applyLeft));
    }

    public boolean setTargetTop(int top) {
        // Returns false and leaves the view alone when the axis is disabled or the target is
        // unchanged.
        if (!this.topEnabled || this.targetTop == top) {
            return false;
        }
        this.targetTop = top;
        applyOffsets();
        return true;
    }

    public boolean setTargetLeft(int left) {
        if (!this.leftEnabled || this.targetLeft == left) {
            return false;
        }
        this.targetLeft = left;
        applyOffsets();
        return true;
    }

    public int getTargetTop() {
        return this.targetTop;
    }

    public int getTargetLeft() {
        return this.targetLeft;
    }

    public int getTopOffset() {
        // Returns the recorded base top, not the target offset.
        return this.applyTop;
    }

    public void setTopEnabled(boolean topEnabled) {
        this.topEnabled = topEnabled;
    }

    public boolean isTopEnabled() {
        return this.topEnabled;
    }

    public void setLeftEnabled(boolean leftEnabled) {
        this.leftEnabled = leftEnabled;
    }

    public boolean isLeftEnabled() {
        return this.leftEnabled;
    }
}
