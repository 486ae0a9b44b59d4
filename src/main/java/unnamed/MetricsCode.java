// Code enum of MetricsMessage; only the default value is named by the app.
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MetricsCode implements EnumLite {
    UNKNOWN(0);

    private final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    public static MetricsCode forNumber(int value) {
        return value == 0 ? UNKNOWN : null;
    }

    public static EnumVerifier verifier() {
        return value -> forNumber(value) != null;
    }

    private MetricsCode(int number) {
        this.number = number;
    }
}
