/*
 * Click listener that calls undo on its ActionCallback, so tapping the view takes the undo path
 * instead of the deferred action.
 */
package unnamed;

import android.view.View;

final class DeferredActionClickListener implements View.OnClickListener {
    private final ActionCallback action;

    @Override
    public final void onClick(View view) {
        action.undo();
    }

    DeferredActionClickListener(ActionCallback action) {
        this.action = action;
    }
}
