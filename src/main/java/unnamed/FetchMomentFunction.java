package unnamed;

/**
 * Ignores its input and asks the client for the moment at the stored resolution.
 */
final class FetchMomentFunction implements gri {
    private final TransferServiceClient client;
    private final MomentId momentId;
    private final Resolution resolution;

    FetchMomentFunction(TransferServiceClient transferServiceClient, MomentId momentId, Resolution resolution) {
        this.client = transferServiceClient;
        this.momentId = momentId;
        this.resolution = resolution;
    }

    @Override
    public final gsg a(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestMoment(this.momentId, this.resolution);
    }
}
