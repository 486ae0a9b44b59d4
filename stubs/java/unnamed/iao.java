// Stand-in for gRPC's MethodDescriptor.Builder (outside code, under the obfuscated name the app uses): request marshaller
// (a), response marshaller (b), type (c), full method name (d), safe flag (h); a() builds the descriptor.
package unnamed;

public final class iao {
    public Object a;
    public Object b;
    public iaq c;
    public String d;
    public boolean h;

    public final ian a() {
        return new ian(c, d, a, b, h);
    }
}
