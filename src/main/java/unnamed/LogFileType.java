// A log file the camera can hand over for feedback, and how to fetch it through the transfer service.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public enum LogFileType {
  TYPE_CONSOLE("console_log"),
  TYPE_SYSTEM("system_log"),
  TYPE_MOMENT("moment_log"),
  TYPE_MOMENT_SUBSET("moment_subset_log");

  private final String baseName;

  LogFileType(String baseName) {
    this.baseName = baseName;
  }

  /** Console and system logs ignore the moment; the moment log is the one of momentId. */
  public ListenableFuture fetch(TransferServiceClient client, MomentId momentId) {
    switch (this) {
      case TYPE_CONSOLE:
        return client.fetchConsoleLog();
      case TYPE_SYSTEM:
        return client.fetchSystemLog();
      case TYPE_MOMENT:
        return client.fetchMomentLog(momentId);
      default:
        throw new IllegalArgumentException(this + " needs a window");
    }
  }

  /** The log of momentId between start and end (TYPE_MOMENT_SUBSET). */
  public ListenableFuture fetch(TransferServiceClient client, MomentId momentId, int start, int end) {
    return client.fetchMomentSubsetLog(momentId, start, end);
  }

  /** Attachment name; the moment types carry the moment id. */
  public String fileNameFor(MomentId momentId) {
    if (this == TYPE_MOMENT || this == TYPE_MOMENT_SUBSET) {
      return baseName + "_" + momentId + ".txt";
    }
    return baseName + ".txt";
  }

  public String mimeType() {
    return "text/plain";
  }
}
