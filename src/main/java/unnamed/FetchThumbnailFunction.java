package unnamed;

/**
 * Ignores its input and asks the client for the person's thumbnail.
 */
final class FetchThumbnailFunction implements gri {
    private final TransferServiceClient client;
    private final long personId;

    FetchThumbnailFunction(TransferServiceClient transferServiceClient, long personId) {
        this.client = transferServiceClient;
        this.personId = personId;
    }

    @Override
    public final gsg a(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestFamiliarPersonThumbnail(this.personId);
    }
}
