// Stand-in for Play services' "Google Play services needs repair" exception (outside code), caught by AdvertisingIdTask.
package unnamed;

public final class dzz extends Exception {
    public dzz(String message) {
        super(message);
    }
}
