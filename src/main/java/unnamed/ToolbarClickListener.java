/*
 * Click handler that forwards the clicked view's ID as the action ID, so each button's view ID
 * must match its action ID.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.actions.MomentActionToolbar;

public final class ToolbarClickListener
implements View.OnClickListener {
    private final MomentActionToolbar toolbar;

    @Override
    public final void onClick(View view) {
        MomentActionToolbar momentActionToolbar = this.toolbar;
        // Clicks are ignored while the toolbar has no action trigger.
        if (momentActionToolbar.actionTrigger != null) {
            momentActionToolbar.actionTrigger.triggerAction(view.getId());
        }
    }

    public ToolbarClickListener(MomentActionToolbar momentActionToolbar) {
        this.toolbar = momentActionToolbar;
    }
}
