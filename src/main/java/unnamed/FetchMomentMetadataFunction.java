package unnamed;

/**
 * Ignores its input and asks the client for the moment's metadata.
 */
final class FetchMomentMetadataFunction implements gri {
    private final TransferServiceClient client;
    private final MomentId momentId;

    FetchMomentMetadataFunction(TransferServiceClient transferServiceClient, MomentId momentId) {
        this.client = transferServiceClient;
        this.momentId = momentId;
    }

    @Override
    public final gsg a(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestMomentMetadata(this.momentId);
    }
}
