// Stand-in for gRPC's CallCredentials (outside code, under the obfuscated name the app uses): the OAuth credentials a
// call carries.
package unnamed;

public class hxs {
    public final gfv credentials;

    public hxs(gfv credentials) {
        this.credentials = credentials;
    }
}
