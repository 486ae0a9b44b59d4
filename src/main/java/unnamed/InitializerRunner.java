package unnamed;

import android.content.Context;

import com.google.common.collect.Ordering;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs the application's or the splash screen's initializers. */
public final class InitializerRunner {
    public InitializerRunner(Context context) {}

    /** Runs the initializers on this thread in InitializerOrder; name only labels the run. */
    public final void run(String name, Set initializers) {
        List<Initializer> sorted = Ordering.from(InitializerOrder.COMPARATOR).sortedCopy(initializers);
        for (Initializer initializer : sorted) {
            initializer.initialize();
        }
    }

    /** Returns a future that succeeds on executor once every future succeeds, and fails if one fails. */
    public final ListenableFuture runAsync(String name, List futures, Executor executor) {
        return Futures.whenAllSucceed(futures).call(new Callable<Object>() {
            @Override
            public Object call() {
                return null;
            }
        }, executor);
    }
}
