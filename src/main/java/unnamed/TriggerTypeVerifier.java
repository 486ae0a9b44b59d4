/*
 * Accepts a number exactly when TriggerType.forNumber maps it to a constant, that is 0, 1 or 2. A
 * single instance is built at class load and shared through TriggerType.getVerifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TriggerTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    @Override
    public final boolean isInRange(int n) {
        boolean b;
        if (TriggerType.forNumber(n) != null) {
            b = true;
            return b;
        }
        b = false;
        return b;
    }

    static {
        TriggerTypeVerifier triggerTypeVerifier = new TriggerTypeVerifier();
        INSTANCE = (EnumVerifier) triggerTypeVerifier;
    }

    private TriggerTypeVerifier() {
    }

}
