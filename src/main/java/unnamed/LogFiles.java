package unnamed;

import android.content.Context;
import com.google.android.apps.cerebra.links.shared.log.L;
import java.io.File;

/** Where the L log-buffer snapshot lives on disk, and whether log buffering is on. */
public final class LogFiles {
  private LogFiles() {}

  /** The file LogDumpingExceptionHandler writes the buffer to and LinksApplication restores it from. */
  public static File getSnapshotFile(Context context) {
    return new File(context.getFilesDir(), "links_log_buffer_snapshot.txt");
  }

  /** Buffering is on while L holds a buffer (L treats a null buffer as disabled). */
  public static boolean isEnabled() {
    return L.logBuffer != null;
  }
}
