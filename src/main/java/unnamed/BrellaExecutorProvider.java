/*
 * Dagger factory whose get builds a new single-thread executor on every call, with its thread
 * named "Brella", and wraps it with MoreExecutors.listeningDecorator so that callers get
 * ListenableFutures.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

public final class BrellaExecutorProvider implements Factory {
    /**
     * Shared instance; the factory holds no state of its own.
     */
    public static final BrellaExecutorProvider INSTANCE = new BrellaExecutorProvider();

    @Override
    public final Object get() {
        ThreadFactory factory = new ThreadFactoryBuilder().setNameFormat("Brella").build();
        return (ListeningExecutorService) Preconditions.checkNotNull(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(factory)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
