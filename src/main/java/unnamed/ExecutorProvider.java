package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory {
    private final Provider handlerProvider;

    public ExecutorProvider(Provider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        Handler handler = (Handler) this.handlerProvider.get();
        return (Executor) Preconditions2.checkNotNull(new ExecutorWrapper(handler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
