/*
 * Main-looper handler that turns message codes into actions on its ActiveMomentTracker: recompute
 * the active position, unpin it, or check the adapter's current active moment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;

final class ActiveMomentHandler extends Handler {
    private final ActiveMomentTracker activeMomentTracker;

    ActiveMomentHandler(ActiveMomentTracker activeMomentTracker, Looper looper) {
        super(looper);
        this.activeMomentTracker = activeMomentTracker;
    }

    @Override
    public final void handleMessage(Message message) {
        // Codes 0 and 3 both recompute through refresh(false); setAutoUpdate cancels only pending
        // code 3 messages.
        switch (message.what) {
            case 0:
            case 3:
                this.activeMomentTracker.refresh(false);
                return;
            case 1:
                this.activeMomentTracker.pendingPosition = -1;
                return;
            // Code 2 keeps the adapter's active moment only while it still matches the computed
            // index. The moment's index comes from sortedMoments, or -1 when there is no active
            // moment, and any mismatch clears the adapter to -1.
            case 2:
                int activePosition;
                int findActiveMomentIndex = this.activeMomentTracker.findActiveMomentIndex();
                MomentsViewAdapter momentsViewAdapter = this.activeMomentTracker.adapter;
                if (momentsViewAdapter.activeMoment != null) {
                    activePosition = momentsViewAdapter.sortedMoments.indexOf(momentsViewAdapter.activeMoment);
                } else {
                    activePosition = -1;
                }
                if (findActiveMomentIndex != activePosition) {
                    this.activeMomentTracker.adapter.setActivePosition(-1);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
