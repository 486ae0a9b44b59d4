// Stand-in for Google Play services' API client (outside code): connects to its service and disconnects.
package unnamed;

public interface Client {
    void connect();

    void disconnect();

    boolean isConnected();
}
