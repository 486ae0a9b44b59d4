/*
 * Turns an action ID into an event: it reads the view holder's bound model and posts a
 * MomentActionTriggeredEvent with that model's metadata to the holder's event bus.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.eventbus.EventBus;

public class MomentActionTrigger {
    public final MomentViewHolder holder;

    public void triggerAction(int actionId) {
        MomentViewHolder momentViewHolder = this.holder;
        // With no model bound there is no moment to attach, so the call is logged as an error and
        // dropped without posting anything.
        if (momentViewHolder.model == null) {
            L.e("links.moment.holder", "actionTriggered(%d, %d) with no bound model", momentViewHolder.index, actionId);
            return;
        }
        Object[] objectArray = new Object[]{momentViewHolder.index, actionId};
        EventBus eventBus = momentViewHolder.bus;
        Moment moment = momentViewHolder.model.getMetadata();
        eventBus.post(new MomentActionTriggeredEvent(actionId, moment));
    }

    public MomentActionTrigger(MomentViewHolder momentViewHolder) {
        this.holder = momentViewHolder;
    }
}
