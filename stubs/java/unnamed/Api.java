// Stand-in for Google Play services' Api (outside code): an API's name, its client builder and its client key.
package unnamed;

public final class Api {
    public final String name;
    public final ClientBuilder clientBuilder;
    public final ClientOptions clientKey;

    public Api(String name, ClientBuilder clientBuilder, ClientOptions clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
