// Stand-in for gRPC's tracing module (outside code, under the obfuscated name the app uses); e is its client interceptor.
package unnamed;

import java.util.logging.Logger;

public final class idg {
    public static final Object a = Logger.getLogger(idg.class.getName());
    public final irr tracer;
    public final isa format;
    public final Object e = this;

    public idg(irr tracer, isa format) {
        this.tracer = tracer;
        this.format = format;
    }
}
