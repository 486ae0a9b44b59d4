package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Provides a listening executor backed by a single thread, so tasks submitted to it run one at a
 * time in the order they were submitted. Threads come from the default factory and are named from
 * the "Brella" format.
 */
public final class BrellaExecutorProvider implements Factory {
    public static final BrellaExecutorProvider INSTANCE = new BrellaExecutorProvider();

    @Override
    public final Object get() {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder().setNameFormat("Brella");
        String nameFormat = builder.nameFormat;
        Boolean daemon = builder.daemon;
        ThreadFactory factory = Executors.defaultThreadFactory();
        // The thread counter is only needed when threads are named from a format.
        AtomicLong count = nameFormat != null ? new AtomicLong(0L) : null;
        // The provider contract forbids returning null, so the wrapped executor is checked before
        // it is handed out.
        return (ListeningExecutorService) Preconditions2.checkNotNull(FutureUtils.listeningDecorator(Executors.newSingleThreadExecutor(new ConfiguredThreadFactory(factory, nameFormat, count, daemon, null, null))), "Cannot return null from a non-@Nullable @Provides method");
    }
}
