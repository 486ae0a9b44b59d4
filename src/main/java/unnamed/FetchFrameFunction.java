package unnamed;

/**
 * Ignores its input and asks the client for the moment's frame.
 */
final class FetchFrameFunction implements gri {
    private final TransferServiceClient client;
    private final MomentId momentId;

    FetchFrameFunction(TransferServiceClient transferServiceClient, MomentId momentId) {
        this.client = transferServiceClient;
        this.momentId = momentId;
    }

    @Override
    public final gsg a(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestFrame(this.momentId);
    }
}
