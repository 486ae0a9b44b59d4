package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The splash screen's future initializer; it has no dependencies, so its future is already done. */
public final class FutureInitializerProvider {
    public static FutureInitializerProvider create() {
        return new FutureInitializerProvider();
    }

    public final ListenableFuture get() {
        return Futures.immediateFuture(null);
    }
}
