// Stand-in for gRPC's orphan-checking channel wrapper (outside code, under the obfuscated name the app uses).
package unnamed;

import java.util.logging.Logger;

public final class iir extends hya {
    public static final Object a = Logger.getLogger(iir.class.getName());
    public final ihw delegate;

    public iir(ihw delegate) {
        this.delegate = delegate;
    }
}
