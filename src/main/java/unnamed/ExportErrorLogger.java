/*
 * Logs a failed moment export and rethrows the failure unchanged, so the asynchronous chain still
 * ends in failure. A single shared instance is used.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class ExportErrorLogger implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new ExportErrorLogger();

    private ExportErrorLogger() {
    }

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            // Input that is not an Exception fails this cast, so a ClassCastException propagates
            // instead.
            Exception e = (Exception) input;
            L.e("links.moment", e, "Failed to export moment");
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op. Because T is inferred as an unchecked type at the
        // call site, checked exceptions pass through without being declared or wrapped.
        throw (T) thrown;
    }
}
