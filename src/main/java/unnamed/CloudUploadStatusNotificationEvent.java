/*
 * Immutable event that pairs a PairedDevice with a CloudUploadState2 and two byte counts, exposed
 * through the CaptureTimeRange getters. getSample returns the state, getStartTime the total bytes
 * and getEndTime the completed bytes. equals and hashCode use only those four values, so an
 * instance equals any CaptureTimeRange that reports the same ones.
 */
package unnamed;

public final class CloudUploadStatusNotificationEvent extends CaptureTimeRange {
    private final PairedDevice device;
    private final CloudUploadState2 cloudUploadState;
    private final long transferTotalBytes;
    private final long transferCompleteBytes;

    public CloudUploadStatusNotificationEvent(PairedDevice device, CloudUploadState2 cloudUploadState, long transferTotalBytes, long transferCompleteBytes) {
        // Both object fields must be non-null, because equals and hashCode call methods on them
        // without checking.
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        if (cloudUploadState == null) {
            throw new NullPointerException("Null cloudUploadState");
        }
        this.cloudUploadState = cloudUploadState;
        this.transferTotalBytes = transferTotalBytes;
        this.transferCompleteBytes = transferCompleteBytes;
    }

    @Override
    public final PairedDevice getDevice() {
        return this.device;
    }

    @Override
    public final CloudUploadState2 getSample() {
        return this.cloudUploadState;
    }

    /**
     * Carries the total byte count, not a time.
     */
    @Override
    public final long getStartTime() {
        return this.transferTotalBytes;
    }

    /**
     * Carries the completed byte count, not a time.
     */
    @Override
    public final long getEndTime() {
        return this.transferCompleteBytes;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.device);
        String valueOf2 = String.valueOf(this.cloudUploadState);
        long j = this.transferTotalBytes;
        long j2 = this.transferCompleteBytes;
        // 147 is the 107 literal characters plus 20 for each long at its longest, e.g.
        // -9223372036854775808, so the builder only grows for long device or state strings.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(valueOf).length() + 147 + String.valueOf(valueOf2).length());
        stringBuilder.append("CloudUploadStatusNotificationEvent{device=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", cloudUploadState=");
        stringBuilder.append(valueOf2);
        stringBuilder.append(", transferTotalBytes=");
        stringBuilder.append(j);
        stringBuilder.append(", transferCompleteBytes=");
        stringBuilder.append(j2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object that) {
        boolean z = true;
        if (that != this) {
            if (that instanceof CaptureTimeRange) {
                CaptureTimeRange captureTimeRange = (CaptureTimeRange) that;
                if (!this.device.equals(captureTimeRange.getDevice()) || !this.cloudUploadState.equals(captureTimeRange.getSample()) || this.transferTotalBytes != captureTimeRange.getStartTime() || this.transferCompleteBytes != captureTimeRange.getEndTime()) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order by XOR with the running value, then multiply by 1000003. Each
        // long becomes an int by XORing its high and low 32 bits, as Long.hashCode does.
        return ((((((device.hashCode() ^ 1000003) * 1000003) ^ cloudUploadState.hashCode()) * 1000003) ^ ((int) ((transferTotalBytes >>> 32) ^ transferTotalBytes))) * 1000003) ^ ((int) ((transferCompleteBytes >>> 32) ^ transferCompleteBytes));
    }
}
