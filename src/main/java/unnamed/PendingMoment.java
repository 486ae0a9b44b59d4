/*
 * Mutable per-moment transfer state: the moment, its request parameters, start and end timestamps,
 * retry and attempt counters, and a proto builder for sync details. syncDetailsBuilder must be set
 * before setSyncToken or getSyncDetails is used.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class PendingMoment
{
    public Moment moment;
    public Timestamp startTracker;
    public Timestamp endTracker;
    public ProtoBuilder syncDetailsBuilder;
    public int retryCount;
    public int attemptCount;
    public final PendingMomentRequestParameters parameters;
    private int flags;
    
    public final CaptureTimings getSyncDetails() {
        return (CaptureTimings)(GeneratedMessageLite)syncDetailsBuilder.build();
    }
    
    public final void setSyncToken(final TimeSpan syncToken) {
        Preconditions.checkState(syncDetailsBuilder != null, "Must initialize sync details.");
        // Stores the token's duration field as the sync token id.
        syncDetailsBuilder.setSyncTokenId(syncToken.duration);
    }
    
    public PendingMoment(final PendingMomentRequestParameters parameters, final Moment moment) {
        this.retryCount = 0;
        this.attemptCount = 0;
        this.flags = 0;
        this.parameters = parameters;
        this.moment = moment;
    }
}
