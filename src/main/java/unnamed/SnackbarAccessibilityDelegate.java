/*
 * An accessibility delegate for a transient bottom bar that offers a dismiss action to
 * accessibility services and carries it out by dismissing the bar. When node info is built, it
 * advertises the action and marks the node dismissable. When an action arrives, it intercepts only
 * that id and passes every other action to the default handling.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

public final class SnackbarAccessibilityDelegate
extends AccessibilityDelegateCompat {
    private final BaseTransientBottomBar snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The superclass fills in the standard node info first, so the added action extends it
        // instead of replacing it.
        super.onInitializeAccessibilityNodeInfo(view, info);
        // 1048576 is the accessibility dismiss action id
        info.addAction(1048576);
        info.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        boolean handled = true;
        // The dismiss id is handled here and reports true without calling super. Any other id
        // returns whatever the default handling reports.
        if (action == 1048576) {
            this.snackbar.dismiss();
        } else {
            handled = super.performAccessibilityAction(view, action, bundle);
        }
        return handled;
    }
}
