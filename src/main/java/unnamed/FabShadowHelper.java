/*
 * Gives shadow code a way into a FloatingActionButton: it reads the compat-padding flag, swaps the
 * background and applies shadow insets.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.design.widget.FloatingActionButton;

public class FabShadowHelper {
    public final FloatingActionButton fab;

    public FabShadowHelper(FloatingActionButton fab) {
        this.fab = fab;
    }

    public boolean getCompatPadding() {
        return this.fab.compatPadding;
    }

    public void setBackground(Drawable background) {
        // Goes through the button's accessor to its superclass background setter.
        FloatingActionButton.access$101(this.fab, background);
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        // The insets are stored on the button before padding changes, so its recorded shadow
        // padding matches what is applied.
        this.fab.shadowPadding.set(left, top, right, bottom);
        // Each side is imagePadding plus that side's inset; for example, imagePadding 4 and left 3
        // give a left padding of 7.
        this.fab.setPadding(this.fab.imagePadding + left, this.fab.imagePadding + top, this.fab.imagePadding + right, this.fab.imagePadding + bottom);
    }
}
