/*
 * OrientationPolicy numbers three orientation choices 0 to 2, looks them up by number and hands
 * out a shared verifier for AssetInfo's schema.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum OrientationPolicy implements EnumLite {
    UNDEFINED(0),
    PRESERVE_AVERAGE_ROLL(1),
    UPRIGHT(2);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number besides 0, 1 and 2 yields null, for example 5.
     */
    public static OrientationPolicy forNumber(int i) {
        if (i == 0) {
            return UNDEFINED;
        }
        if (i == 1) {
            return PRESERVE_AVERAGE_ROLL;
        }
        if (i != 2) {
            return null;
        }
        return UPRIGHT;
    }

    public static EnumVerifier getVerifier() {
        return OrientationPolicyVerifier.INSTANCE;
    }

    OrientationPolicy(int i) {
        this.value = i;
    }
}
