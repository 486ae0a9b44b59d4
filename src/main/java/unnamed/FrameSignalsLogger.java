/*
 * Callback for a future tied to one MomentId; on failure it passes the throwable and that key to
 * L.e, with a message about updating the frame signals list.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class FrameSignalsLogger implements FutureCallback {
    private final MomentId momentKey;

    @Override
    public final void onSuccess(Object obj) {
        MomentId momentKey = this.momentKey;
        Object[] args = new Object[1];
        args[0] = momentKey;
    }

    @Override
    public final void onFailure(Throwable th) {
        L.e("links.brella", th, "Failed to update the FrameSignalsList for MomentMetadataEntity: %s", this.momentKey);
    }

    public FrameSignalsLogger(MomentId momentId) {
        this.momentKey = momentId;
    }
}
