// Stand-in for gRPC's time provider (outside code, under the obfuscated name the app uses): a is the system clock.
package unnamed;

public final class ilx {
    public static final ilx a = new ilx();
}
