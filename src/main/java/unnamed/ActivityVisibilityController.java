/*
 * Drives the OOBE activity's content view and its state manager: it hides or shows the view, moves
 * the flow to the RESET screen, or shows the view and then resumes the current state.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class ActivityVisibilityController {
    public final OobeActivity activity;

    public ActivityVisibilityController(OobeActivity oobeActivity) {
        this.activity = oobeActivity;
    }

    public void hideContent() {
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.contentView.setVisibility(8);
    }

    public void showContent() {
        this.activity.contentView.setVisibility(0);
    }

    public void resetFlow() {
        this.activity.stateManager.setState(OobeScreen.RESET);
    }

    public void showAndAdvance() {
        this.activity.contentView.setVisibility(0);
        this.activity.stateManager.resumeCurrentState();
    }
}
