/*
 * Shared verifier for TestPhase numbers, built once in the static block.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TestPhaseVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER;

    static {
        VERIFIER = new TestPhaseVerifier();
    }

    private TestPhaseVerifier() {
    }

    /**
     * True for 0 to 12, false for anything else.
     */
    @Override
    public final boolean isInRange(int value) {
        return TestPhase.forNumber(value) != null;
    }
}
