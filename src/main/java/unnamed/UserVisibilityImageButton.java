/*
 * Defines an ImageButton that records the last visibility set through its public setVisibility.
 * internalSetVisibility lets code change what is shown without touching that record. For example,
 * internalSetVisibility(GONE, false) hides the button while getUserSetVisibility still returns the
 * earlier value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class UserVisibilityImageButton extends ImageButton {
    public int userSetVisibility;

    public UserVisibilityImageButton(Context context) {
        this(context, null);
    }

    public UserVisibilityImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserVisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read after the superclass constructor has finished, so the record starts from whatever
        // visibility the view has once it is built.
        this.userSetVisibility = getVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        internalSetVisibility(visibility, true);
    }

    /**
     * The superclass setVisibility always runs first. userSetVisibility changes only when the flag
     * is true, which is the case for every call that comes through setVisibility.
     */
    public final void internalSetVisibility(int visibility, boolean updateUserSetVisibility) {
        super.setVisibility(visibility);
        if (updateUserSetVisibility)
            userSetVisibility = visibility;
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }
}
