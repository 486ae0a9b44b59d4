package unnamed;

/**
 * Ignores its input and has the client upload the stored tracking stats batch.
 */
final class UploadFamiliarPeopleFunction implements gri {
    private final TransferServiceClient client;
    private final TrackingStatsBatch batch;

    UploadFamiliarPeopleFunction(TransferServiceClient transferServiceClient, TrackingStatsBatch trackingStatsBatch) {
        this.client = transferServiceClient;
        this.batch = trackingStatsBatch;
    }

    @Override
    public final gsg a(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestFamiliarPeopleUpload(this.batch);
    }
}
