package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/** Maps each future initializer of the splash screen to its future. */
public final class InitializerFunction implements Function<FutureInitializerProvider, ListenableFuture> {
    public static final InitializerFunction instance = new InitializerFunction();

    @Override
    public ListenableFuture apply(FutureInitializerProvider initializer) {
        return initializer.get();
    }
}
