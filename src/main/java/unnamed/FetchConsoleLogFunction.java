package unnamed;

/**
 * Ignores its input and asks the client for the console log.
 */
final class FetchConsoleLogFunction implements gri {
    private final TransferServiceClient client;

    FetchConsoleLogFunction(TransferServiceClient transferServiceClient) {
        this.client = transferServiceClient;
    }

    @Override
    public final gsg a(Object input) {
        return this.client.requestConsoleLog();
    }
}
