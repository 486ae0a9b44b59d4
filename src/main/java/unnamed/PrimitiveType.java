/*
 * An enum of Java primitive kinds numbered 4 through 11, so no constant has the number 0.
 * ValueInfo stores one of these numbers as its valueType and defaults it to 4, which is BOOLEAN.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum PrimitiveType implements EnumLite {
    BOOLEAN(4),
    CHAR(5),
    FLOAT(6),
    DOUBLE(7),
    BYTE(8),
    SHORT(9),
    INT(10),
    LONG(11);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any number below 4 or above 11, including 0, maps to null.
     */
    public static PrimitiveType forNumber(int i) {
        switch (i) {
            case 4:
                return BOOLEAN;
            case 5:
                return CHAR;
            case 6:
                return FLOAT;
            case 7:
                return DOUBLE;
            case 8:
                return BYTE;
            case 9:
                return SHORT;
            case 10:
                return INT;
            case 11:
                return LONG;
            default:
                return null;
        }
    }

    /**
     * Supplies HeapTagChecker.INSTANCE, which ValueInfo places in its message info.
     */
    public static EnumVerifier internalGetValueMap() {
        return HeapTagChecker.INSTANCE;
    }

    private PrimitiveType(int i) {
        this.number = i;
    }
}
