/*
 * Immutable description of the app bar camera icon: two alpha values, a connect fraction and
 * whether capture is enabled. Instances are made only through Builder, whose setters chain and
 * whose build copies the current values. equals and hashCode read the same four fields.
 */
package unnamed;

/** What the app bar camera icon shows: ring alphas, connect progress and capture animation. */
public final class CameraImageState {
    private final float primaryAlpha;
    private final float secondaryAlpha;
    private final float connectFraction;
    private final boolean captureEnabled;

    /**
     * Private, so Builder.build is the only way to make an instance.
     */
    private CameraImageState(float primaryAlpha, float secondaryAlpha, float connectFraction,
            boolean captureEnabled) {
        this.primaryAlpha = primaryAlpha;
        this.secondaryAlpha = secondaryAlpha;
        this.connectFraction = connectFraction;
        this.captureEnabled = captureEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final float primaryAlpha() {
        return primaryAlpha;
    }

    public final float secondaryAlpha() {
        return secondaryAlpha;
    }

    public final float connectFraction() {
        return connectFraction;
    }

    public final boolean captureEnabled() {
        return captureEnabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CameraImageState)) {
            return false;
        }
        CameraImageState other = (CameraImageState) object;
        // Floats compare with ==, so states built separately from the same values are equal.
        return primaryAlpha == other.primaryAlpha && secondaryAlpha == other.secondaryAlpha
                && connectFraction == other.connectFraction
                && captureEnabled == other.captureEnabled;
    }

    @Override
    public final int hashCode() {
        // Each float enters by bit pattern, and the running hash is multiplied by 31 per field.
        // captureEnabled adds 1 when true.
        int hash = Float.floatToIntBits(primaryAlpha);
        hash = hash * 31 + Float.floatToIntBits(secondaryAlpha);
        hash = hash * 31 + Float.floatToIntBits(connectFraction);
        return hash * 31 + (captureEnabled ? 1 : 0);
    }

    /** Every field starts at zero or false. */
    public static final class Builder {
        private float primaryAlpha;
        private float secondaryAlpha;
        private float connectFraction;
        private boolean captureEnabled;

        public final Builder setPrimaryAlpha(float primaryAlpha) {
            this.primaryAlpha = primaryAlpha;
            return this;
        }

        public final Builder setSecondaryAlpha(float secondaryAlpha) {
            this.secondaryAlpha = secondaryAlpha;
            return this;
        }

        public final Builder setConnectFraction(float connectFraction) {
            this.connectFraction = connectFraction;
            return this;
        }

        public final Builder setCaptureEnabled(boolean captureEnabled) {
            this.captureEnabled = captureEnabled;
            return this;
        }

        /**
         * Copies the builder's current values, so the builder can be changed and built again
         * without affecting states already built.
         */
        public final CameraImageState build() {
            return new CameraImageState(primaryAlpha, secondaryAlpha, connectFraction,
                    captureEnabled);
        }
    }
}
