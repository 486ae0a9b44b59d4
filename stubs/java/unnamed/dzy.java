// Stand-in for Play services' "Google Play services not available" exception (outside code), thrown by AdvertisingIdClient.
package unnamed;

public final class dzy extends Exception {
    public dzy(String message) {
        super(message);
    }
}
