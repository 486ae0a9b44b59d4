/*
 * Maps the codec numbers 0 to 3 to enum constants and back, and exposes a shared verifier that
 * accepts exactly those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CodecType implements EnumLite {
    UNDEFINED(0),
    MPEG1(1),
    H264(2),
    JPEG(3);
    
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Looks up a constant by number. A value with no constant, such as 4 or -1, gives null rather
     * than an exception, and the verifier relies on that.
     */
    public static CodecType forNumber(int value) {
        CodecType codecType;
        switch (value) {
            case 0:
                codecType = UNDEFINED;
                break;
            case 1:
                codecType = MPEG1;
                break;
            case 2:
                codecType = H264;
                break;
            case 3:
                codecType = JPEG;
                break;
            default:
                codecType = null;
                break;
        }
        return codecType;
    }

    public static EnumVerifier internalGetVerifier() {
        return CodecTypeVerifier.VERIFIER;
    }

    private CodecType(int number) {
        this.number = number;
    }
}
