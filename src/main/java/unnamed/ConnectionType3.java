/*
 * Same four names and numbers 0 to 3 as ConnectionMode but a separate type with its own verifier,
 * so a value of one cannot be passed where the other is expected.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ConnectionType3 implements EnumLite {
    UNKNOWN(0),
    AP_CLIENT(1),
    DIRECT_GO(2),
    DIRECT_CLIENT(3),
    ;

    /**
     * Unknown numbers such as 4 give null, which ConnectionTypeVerifier2 turns into false.
     */
    public static ConnectionType3 forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return AP_CLIENT;
            case 2:
                return DIRECT_GO;
            case 3:
                return DIRECT_CLIENT;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ConnectionTypeVerifier2.VERIFIER;
    }

    public final int number;

    ConnectionType3(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
