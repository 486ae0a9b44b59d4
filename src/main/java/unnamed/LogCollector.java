package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A class for collecting the logs for feedback.
 */
public interface LogCollector {
  /** Collect logs and retrieve them. */
  ListenableFuture collectLogs(MomentId momentId,
          TransferServiceClient transferServiceClient);

  /** Sets progress. */
  void setProgress(int progress);

  /** Sets whether logs are being collected. */
  void setCollecting(boolean collecting);
}
