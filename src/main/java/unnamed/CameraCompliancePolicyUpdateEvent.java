/*
 * Immutable event carrying one boolean, exposed through passes() and compared by value with any
 * CameraCheck.
 */
package unnamed;

public final class CameraCompliancePolicyUpdateEvent extends CameraCheck {
    private final boolean enableFaceEmbeddingComputation;

    public CameraCompliancePolicyUpdateEvent(boolean enableFaceEmbeddingComputation) {
        this.enableFaceEmbeddingComputation = enableFaceEmbeddingComputation;
    }

    @Override
    public final boolean passes() {
        return this.enableFaceEmbeddingComputation;
    }

    @Override
    public final String toString() {
        return new StringBuilder(71).append("CameraCompliancePolicyUpdateEvent{enableFaceEmbeddingComputation=").append(this.enableFaceEmbeddingComputation).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraCheck) {
            // Equality uses only the flag, so every CameraCheck whose passes() matches this value
            // is equal to this one.
            return this.enableFaceEmbeddingComputation == ((CameraCheck) obj).passes();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values, so true hashes to 1231 ^ 1000003 =
        // 1001100 and false to 1237 ^ 1000003 = 1001110.
        return (this.enableFaceEmbeddingComputation ? 1231 : 1237) ^ 1000003;
    }
}
