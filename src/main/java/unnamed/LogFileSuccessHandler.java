/*
 * Handles one fetched log file and then starts the next fetch. A non-null buffer becomes a
 * ProductBinaryData, named by the file type for the feedback package, and is appended to the
 * shared results. A null buffer is recorded as an error instead. Either way the future from
 * collectFromQueue is returned, so one missing file does not stop the remaining fetches.
 */
package unnamed;

import com.google.android.apps.cerebra.links.feedback.logs.CameraFeedbackDataCollector;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.ByteBuffer;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Wraps up a successful pull of the logs by collecting the log and triggering the next log
 * collection step.
 */
public final class LogFileSuccessHandler implements AsyncFunction {
  private final CameraFeedbackDataCollector collector;
  private final LogCollectionState collectionState;
  private final LogFileType fileType;
  private final TransferServiceClient transferServiceClient;

  @Override
  public final ListenableFuture apply(Object result) {
    CameraFeedbackDataCollector collector = this.collector;
    LogCollectionState collectionState = this.collectionState;
    LogFileType fileType = this.fileType;
    TransferServiceClient transferServiceClient = this.transferServiceClient;

    ByteBuffer byteBuffer = (ByteBuffer) result;
    if (byteBuffer == null) {
      L.e("links.feedback", "File of type %s not attached - error pulling logs.", fileType);
      // The file is skipped, and results.error stays set for the rest of the collection.
      collectionState.recordError(new Exception(String.format("File byte buffer for file type %s was null.", fileType)));
    } else {
      ProductBinaryData productBinaryData = ProductBinaryData.create(
              fileType.fileNameFor(collectionState.feedbackPackage), fileType.mimeType(), byteBuffer);
      collectionState.results.files.add(productBinaryData);
    }
    // The next step reuses the same state object, so files and errors accumulate across all queued
    // file types.
    return collector.collectFromQueue(collectionState, transferServiceClient);
  }

  public LogFileSuccessHandler(CameraFeedbackDataCollector cameraFeedbackDataCollector,
          LogCollectionState logCollectionState, LogFileType fileType,
          TransferServiceClient transferServiceClient) {
    this.collector = cameraFeedbackDataCollector;
    this.collectionState = logCollectionState;
    this.fileType = fileType;
    this.transferServiceClient = transferServiceClient;
  }
}
