// Stand-in for OpenCensus' Tracing entry point (outside code, under the obfuscated name the app uses): its tracer (a())
// and its propagation formats (b()).
package unnamed;

public final class iru {
    public static final iru a = new iru();
    private final irr tracer = new irr();
    private final Propagation propagation = new Propagation();

    public final irr a() {
        return tracer;
    }

    public final Propagation b() {
        return propagation;
    }

    /** The propagation formats: a() is the binary one. */
    public static final class Propagation {
        private final isa binaryFormat = new isa();

        public final isa a() {
            return binaryFormat;
        }
    }
}
