package unnamed;

/**
 * Ignores its input and asks the client for the system log.
 */
final class FetchSystemLogFunction implements gri {
    private final TransferServiceClient client;

    FetchSystemLogFunction(TransferServiceClient transferServiceClient) {
        this.client = transferServiceClient;
    }

    @Override
    public final gsg a(Object input) {
        return this.client.requestSystemLog();
    }
}
