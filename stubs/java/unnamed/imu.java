// Stand-in for gRPC's OkHttp channel builder (outside code, under the obfuscated name the app uses): a channel builder for
// one host and port.
package unnamed;

public final class imu extends ibv {
    private final String host;
    private final int port;

    public imu(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final ief a() {
        return new ief(host + ":" + port);
    }
}
