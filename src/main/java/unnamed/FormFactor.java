/*
 * Numbers the hardware form factors 0 to 3 and converts both ways; DeviceInfo4's schema uses the
 * verifier returned by getVerifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum FormFactor implements EnumLite {
    UNKNOWN_HARDWARE_VARIANT(0),
    PHONE_OR_TABLET(1),
    WATCH(2),
    LEANBACK(3);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Unknown numbers give null, not UNKNOWN_HARDWARE_VARIANT: forNumber(4) is null while
     * forNumber(0) is that constant.
     */
    public static FormFactor forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_HARDWARE_VARIANT;
            case 1:
                return PHONE_OR_TABLET;
            case 2:
                return WATCH;
            case 3:
                return LEANBACK;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return FormFactorVerifier.INSTANCE;
    }

    private FormFactor(int i) {
        this.number = i;
    }
}
