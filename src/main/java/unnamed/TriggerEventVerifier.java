/*
 * Answers whether a number names a TriggerEvent constant by delegating to forNumber, so it accepts
 * exactly 0, 1 and 2. One instance is created at class load and returned by
 * TriggerEvent.getVerifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TriggerEventVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    @Override
    public final boolean isInRange(int n) {
        boolean b;
        if (TriggerEvent.forNumber(n) != null) {
            b = true;
            return b;
        }
        b = false;
        return b;
    }

    static {
        TriggerEventVerifier triggerEventVerifier = new TriggerEventVerifier();
        INSTANCE = (EnumVerifier) triggerEventVerifier;
    }

    private TriggerEventVerifier() {
    }

}
