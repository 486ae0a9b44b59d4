/*
 * Uncaught-exception hook that logs the throwable, writes the in-memory log buffer to a snapshot
 * file located through the application context, and then hands the exception to the application's
 * stored handler, so normal crash handling still runs afterwards.
 */
package unnamed;

import com.google.android.apps.cerebra.links.app.LinksApplication;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.io.FileNotFoundException;

public final class LogDumpingExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final LinksApplication application;

    public LogDumpingExceptionHandler(LinksApplication application) {
        this.application = application;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        LinksApplication app = this.application;
        L.e("links.app", throwable, "An uncaught exception was thrown.");
        File file = LogFiles.getSnapshotFile(app.getApplicationContext());
        try {
            L.i("links.app", "Writing log buffer snapshot to file: %s", file);
            // The returned byte count is logged. A FileNotFoundException is logged and swallowed,
            // so the delegation below is still reached.
            L.i("links.app", "Wrote %d bytes to log buffer snapshot", L.writeLogBufferSnapshot(file));
        } catch (FileNotFoundException e) {
            L.e("links.app", e, "Failed to write log buffer to file: %s", file);
        }
        // Delegation comes last, after the snapshot attempt, because the delegate may end the
        // process before the buffer is written.
        app.uncaughtExceptionHandler.uncaughtException(thread, throwable);
    }
}
