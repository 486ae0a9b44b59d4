package unnamed;

/**
 * Both entry points build a new client on every call; nothing is shared.
 */
public final class ClientFactory implements hxe {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public static TransferServiceClient create() {
        return new TransferServiceClient();
    }

    @Override
    public final Object a() {
        return new TransferServiceClient();
    }
}
