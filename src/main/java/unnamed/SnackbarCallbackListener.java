/*
 * Links a bottom bar to click and dismiss events: a click hides the clicked view and dismisses the
 * bar, and dismiss states pause or restore the bar's timeout through SnackbarController.
 */
package unnamed;

import android.support.design.widget.BaseTransientBottomBar;
import android.view.View;

public final class SnackbarCallbackListener implements DismissListener {
    private final BaseTransientBottomBar bar;

    public SnackbarCallbackListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        // 8 is View.GONE, so the view stops taking layout space before the bar is dismissed with
        // event 0.
        view.setVisibility(8);
        bar.dispatchDismiss(0);
    }

    /**
     * Any event other than 0, 1 or 2 changes nothing.
     */
    @Override
    public final void onDismissed(int event) {
        // state 0 restores the timeout, states 1 and 2 pause it
        switch (event) {
            case 0:
                SnackbarController.getInstance().restoreTimeout(bar.managerCallback);
                break;
            case 1:
            case 2:
                SnackbarController.getInstance().pauseTimeout(bar.managerCallback);
                break;
        }
    }
}
