/*
 * Maps the two wire numbers 0 and 1 to enum constants and back, and hands out a shared verifier
 * that accepts exactly the numbers forNumber maps.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CaptureKind implements EnumLite {
    UNDEFINED(0),
    MOMENT(1);
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number other than 0 or 1, such as 2 or -1, yields null.
     */
    public static CaptureKind forNumber(int n) {
        switch (n) {
            case 0: {
                return UNDEFINED;
            }
            case 1: {
                return MOMENT;
            }
        }
        return null;
    }

    public static EnumVerifier getVerifier() {
        return CaptureKindVerifier.INSTANCE;
    }

    private CaptureKind(int value) {
        this.value = value;
    }
}
