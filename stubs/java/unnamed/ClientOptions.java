// Stand-in for Google Play services (outside code): the key that tells one API's client from another's.
package unnamed;

public final class ClientOptions {
    public ClientOptions(byte unused) {
    }
}
