// Keeps a copy of the camera's system log as a file and has it summarized into analytics, passing the log bytes on.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Used on the response of "/system_log". The saved file goes to SyslogCallback, which reports the
 * lens events found in it; the caller still gets the log bytes (for feedback attachments).
 */
final class SystemLogHandler implements Function {
    private final TransferService service;

    SystemLogHandler(TransferService transferService) {
        this.service = transferService;
    }

    @Override
    public final Object apply(Object input) {
        ByteBuffer log = (ByteBuffer) input;
        try {
            File file = this.service.saveToFile("system_log.txt", log);
            Futures.addCallback(Futures.immediateFuture(file), new SyslogCallback(this.service), MoreExecutors.directExecutor());
        } catch (IOException e) {
            L.e("links.transfer", e, "Failed to save syslog.");
        }
        return log;
    }
}
