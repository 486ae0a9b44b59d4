/*
 * Immutable settings value of four components: moment rate, antibanding, multi-pairing state and
 * timelapse. Accessors return the stored values, equals compares all four against any
 * CameraSettings2, hashCode mixes them in the same order, and toBuilder hands this instance to a
 * new CameraSettingsBuilder.
 */
package unnamed;

public final class CameraSettings extends CameraSettings2 {
    private final MomentRate momentRate;
    private final Antibanding antibanding;
    private final MultiPairingState multiPairingState;
    private final TimelapseSetting timelapse;

    /**
     * Package-private and without null checks; every argument must be non-null because equals and
     * hashCode call methods on all four fields.
     */
    CameraSettings(MomentRate momentRate, Antibanding antibanding, MultiPairingState multiPairingState, TimelapseSetting timelapse) {
        this.momentRate = momentRate;
        this.antibanding = antibanding;
        this.multiPairingState = multiPairingState;
        this.timelapse = timelapse;
    }

    @Override
    public final MomentRate momentRate() {
        return this.momentRate;
    }

    @Override
    public final Antibanding antibanding() {
        return this.antibanding;
    }

    @Override
    public final MultiPairingState multiPairingState() {
        return this.multiPairingState;
    }

    @Override
    public final TimelapseSetting timelapse() {
        return this.timelapse;
    }

    @Override
    public final String toString() {
        String str = "CameraSettings{momentRate=";
        String valueOf = String.valueOf(this.momentRate);
        String str2 = ", antibanding=";
        String valueOf2 = String.valueOf(this.antibanding);
        String str3 = ", multiPairingState=";
        String valueOf3 = String.valueOf(this.multiPairingState);
        String str4 = ", timelapse=";
        String valueOf4 = String.valueOf(this.timelapse);
        // Capacity is the four value lengths plus the fixed label text; the chain is split across
        // two statements but produces one string.
        StringBuilder append = new StringBuilder(String.valueOf(valueOf).length() + 73 + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length()).
                append(str).append(valueOf).append(str2).append(valueOf2).append(str3).
                append(valueOf3).append(str4);
        return append.append(valueOf4).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraSettings2) {
            CameraSettings2 that = (CameraSettings2) obj;
            // Any CameraSettings2 with four equal values is equal. A new setting must be added
            // to equals, hashCode and toString together.
            return this.momentRate.equals(that.momentRate()) && this.antibanding.equals(that.antibanding()) && this.multiPairingState.equals(that.multiPairingState()) && this.timelapse.equals(that.timelapse());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes as ((((m ^ 1000003) * 1000003) ^ a) * 1000003 ^ p) * 1000003 ^ t
        // with int wraparound, so field order matters here just as it does in equals.
        return (((((this.momentRate.hashCode() ^ 1000003) * 1000003) ^ this.antibanding.hashCode()) * 1000003) ^ this.multiPairingState.hashCode()) * 1000003 ^ this.timelapse.hashCode();
    }

    @Override
    public final CameraSettingsBuilder toBuilder() {
        // Passes this instance to the builder constructor; the byte argument is always 0 here.
        return new CameraSettingsBuilder(this, (byte) 0);
    }
}
