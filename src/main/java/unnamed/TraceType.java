/*
 * Numbers trace kinds 0 to 3 and converts both ways; the number lives in code, which getNumber
 * returns, and TraceTypeVerifier and TraceBatch's schema rely on forNumber.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum TraceType implements EnumLite {
    UNKNOWN(0),
    TIKTOK_TRACE(1),
    MINI_TRACE(2),
    PRIMES_TRACE(3);

    public final int code;

    @Override
    public final int getNumber() {
        return this.code;
    }

    /**
     * Unlisted numbers give null, so forNumber(4) is null while forNumber(0) is UNKNOWN.
     */
    public static TraceType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return TIKTOK_TRACE;
            case 2:
                return MINI_TRACE;
            case 3:
                return PRIMES_TRACE;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return TraceTypeVerifier.INSTANCE;
    }

    private TraceType(int i) {
        this.code = i;
    }
}
