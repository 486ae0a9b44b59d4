/*
 * Receives the result of a moment's offline-availability check, stores it as the holder's
 * availability and updates its controls. A failed check is logged with the holder index and
 * treated as unavailable.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class OfflineAvailabilityCallback implements FutureCallback {
    private final MomentViewHolder holder;

    public OfflineAvailabilityCallback(MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        Object[] logArgs = {this.holder.index, bool};
        // A true result maps to AVAILABLE and false to NOT_AVAILABLE, before the controls are
        // updated.
        this.holder.availability = bool.booleanValue() ? AvailabilityState.AVAILABLE : AvailabilityState.NOT_AVAILABLE;
        this.holder.updateControls();
    }

    @Override
    public final void onFailure(Throwable th) {
        L.e("links.moment.holder", th, "isMomentAvailableOffline(%d) failure, assuming unavailable", Integer.valueOf(this.holder.index));
        this.holder.availability = AvailabilityState.NOT_AVAILABLE;
        this.holder.updateControls();
    }
}
