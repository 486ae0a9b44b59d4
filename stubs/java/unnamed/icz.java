// Stand-in for gRPC's stats module (outside code, under the obfuscated name the app uses).
package unnamed;

import com.google.common.base.Supplier;

import java.util.logging.Logger;

public final class icz {
    public static final Object a = Logger.getLogger(icz.class.getName());
    public final Supplier stopwatchSupplier;
    public final boolean propagateTags;

    public icz(Supplier stopwatchSupplier, boolean propagateTags) {
        this.stopwatchSupplier = stopwatchSupplier;
        this.propagateTags = propagateTags;
    }
}
