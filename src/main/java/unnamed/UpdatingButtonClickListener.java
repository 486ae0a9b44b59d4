/*
 * Handles the updating screen's main button by switching on the ordinal of the current
 * UpdatingState. UPDATING refreshes progress, UPDATE_COMPLETE either finishes or refreshes,
 * SUCCEEDED does nothing, and FAILED retries the update.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeUpdatingFragment;
import com.google.android.apps.cerebra.links.oobe.OobeUpdatingStateManager;
import com.google.common.base.Preconditions;

public final class UpdatingButtonClickListener implements View.OnClickListener {
    private final OobeUpdatingFragment fragment;

    public UpdatingButtonClickListener(OobeUpdatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OobeUpdatingStateManager oobeUpdatingStateManager = this.fragment.stateManager;
        switch (oobeUpdatingStateManager.state.ordinal()) {
            case 0:
                oobeUpdatingStateManager.refreshProgress();
                return;
            case 1:
                PagerAdapter adapter = oobeUpdatingStateManager.pager.getAdapter();
                // maxProgress is compared with the last slide index. With 4 slides, a progress of
                // 3 or more sets SUCCEEDED, and anything lower refreshes progress instead.
                if (oobeUpdatingStateManager.maxProgress >= OobePagerAdapter.getSlideCount() - 1) {
                    oobeUpdatingStateManager.setState(UpdatingState.SUCCEEDED);
                    return;
                } else {
                    oobeUpdatingStateManager.refreshProgress();
                    return;
                }
            case 2:
                return;
            case 3:
                oobeUpdatingStateManager.retryUpdate();
                return;
            // Reached only for an ordinal beyond FAILED; checkState(false) then throws
            // IllegalStateException with this message.
            default:
                StringBuilder sb = new StringBuilder(20);
                sb.append("Invalid UpdatingState");
                Preconditions.checkState(false, sb.toString());
                return;
        }
    }
}
