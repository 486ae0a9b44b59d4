package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MomentRateVerifier2 implements EnumVerifier {
    public static final EnumVerifier VERIFIER;

    static {
        VERIFIER = new MomentRateVerifier2();
    }

    private MomentRateVerifier2() {
    }

    @Override
    public final boolean isInRange(int value) {
        return MomentRate2.forNumber(value) != null;
    }
}
