package unnamed;

/**
 * Ignores its input and asks the client for the moment's log.
 */
final class FetchMomentLogFunction implements gri {
    private final TransferServiceClient client;
    private final MomentId momentId;

    FetchMomentLogFunction(TransferServiceClient transferServiceClient, MomentId momentId) {
        this.client = transferServiceClient;
        this.momentId = momentId;
    }

    @Override
    public final gsg a(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestMomentLog(this.momentId);
    }
}
