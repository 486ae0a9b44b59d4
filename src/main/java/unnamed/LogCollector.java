package unnamed;

/**
 * A class for collecting the logs for feedback.
 */
public interface LogCollector {
  /** Collect logs and retrieve them. */
  AsyncResult collectLogs(MomentId momentId,
          TransferServiceClient transferServiceClient);

  /** Sets progress. */
  void setProgress(int progress);

  /** Sets whether logs are being collected. */
  void setCollecting(boolean collecting);
}
