// Stand-in for gRPC's client transport factory (outside code, under the obfuscated name the app uses): names the
// authority its transports would connect to. This build has no gRPC transport.
package unnamed;

public final class ief {
    public final String authority;

    public ief(String authority) {
        this.authority = authority;
    }
}
