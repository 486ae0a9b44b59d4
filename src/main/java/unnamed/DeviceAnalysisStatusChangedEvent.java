/*
 * Immutable event holding a PairedDevice's frame rate, marginal score, saved-frame count and
 * AnalysisBehavior, mapped onto DeviceMeasurement's getCount, getRatio, getDuration and
 * getMeasurement. equals accepts any DeviceMeasurement with the same five values. hashCode mixes
 * the same fields in the same way, so the two stay consistent.
 */
package unnamed;

public final class DeviceAnalysisStatusChangedEvent extends DeviceMeasurement {
    private final PairedDevice device;
    private final int frameRate;
    private final float marginalScore;
    private final long numFramesSaved;
    private final AnalysisBehavior behavior;

    public DeviceAnalysisStatusChangedEvent(PairedDevice device, int frameRate, float marginalScore, long numFramesSaved, AnalysisBehavior behavior) {
        // device and behavior must be non-null because equals and hashCode call methods on them.
        // The numeric fields accept any value.
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        this.frameRate = frameRate;
        this.marginalScore = marginalScore;
        this.numFramesSaved = numFramesSaved;
        if (behavior == null) {
            throw new NullPointerException("Null behavior");
        }
        this.behavior = behavior;
    }

    @Override
    public final PairedDevice getDevice() {
        return this.device;
    }

    @Override
    public final int getCount() {
        return this.frameRate;
    }

    @Override
    public final float getRatio() {
        return this.marginalScore;
    }

    @Override
    public final long getDuration() {
        return this.numFramesSaved;
    }

    @Override
    public final AnalysisBehavior getMeasurement() {
        return this.behavior;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.device);
        int i = this.frameRate;
        float f = this.marginalScore;
        long j = this.numFramesSaved;
        String valueOf2 = String.valueOf(this.behavior);
        // 143 covers the 97 literal characters plus the longest int (11), float (15) and long (20)
        // texts.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(valueOf).length() + 143 + String.valueOf(valueOf2).length());
        stringBuilder.append("DeviceAnalysisStatusChangedEvent{device=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", frameRate=");
        stringBuilder.append(i);
        stringBuilder.append(", marginalScore=");
        stringBuilder.append(f);
        stringBuilder.append(", numFramesSaved=");
        stringBuilder.append(j);
        stringBuilder.append(", behavior=");
        stringBuilder.append(valueOf2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object that) {
        boolean z = true;
        if (that != this) {
            if (that instanceof DeviceMeasurement) {
                DeviceMeasurement deviceMeasurement = (DeviceMeasurement) that;
                // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f
                // differ, matching the floatToIntBits term in hashCode.
                if (!this.device.equals(deviceMeasurement.getDevice()) || this.frameRate != deviceMeasurement.getCount() || Float.floatToIntBits(this.marginalScore) != Float.floatToIntBits(deviceMeasurement.getRatio()) || this.numFramesSaved != deviceMeasurement.getDuration() || !this.behavior.equals(deviceMeasurement.getMeasurement())) {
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
        // Same multiply-and-XOR chain as the other events; the long is folded high XOR low, as
        // Long.hashCode does.
        return ((((((((device.hashCode() ^ 1000003) * 1000003) ^ frameRate) * 1000003) ^ Float.floatToIntBits(marginalScore)) * 1000003) ^ ((int) ((numFramesSaved >>> 32) ^ numFramesSaved))) * 1000003) ^ behavior.hashCode();
    }
}
