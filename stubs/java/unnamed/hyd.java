// Stand-in for gRPC's MoreCallCredentials (outside code, under the obfuscated name the app uses): call credentials from
// OAuth credentials.
package unnamed;

public final class hyd {
    private hyd() {
    }

    public static hxs a(gfv credentials) {
        return new hxs(credentials);
    }
}
