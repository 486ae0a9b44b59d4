/*
 * Reports a number as in range exactly when AnalysisBehavior.forNumber knows it, so 0 to 5 pass
 * and 6 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class AnalysisBehaviorVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AnalysisBehaviorVerifier();

    private AnalysisBehaviorVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return AnalysisBehavior.forNumber(i) != null;
    }
}
