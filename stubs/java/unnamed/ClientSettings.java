// Stand-in for Google Play services' client settings (outside code): the package of the app that uses the client.
package unnamed;

public final class ClientSettings {
    public final String clientPackageName;

    public ClientSettings(String clientPackageName) {
        this.clientPackageName = clientPackageName;
    }
}
