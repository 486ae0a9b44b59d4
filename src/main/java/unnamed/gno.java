package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Guava's Futures (and MoreExecutors) under the short name the callers use. */
public final class gno {
    private gno() {
    }

    public static Executor a() {
        return MoreExecutors.directExecutor();
    }

    public static <V> ListenableFuture<V> a(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> a(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    public static ListeningExecutorService a(ExecutorService delegate) {
        return MoreExecutors.listeningDecorator(delegate);
    }

    @SafeVarargs
    public static <V> ListenableFuture<List<V>> a(ListenableFuture<? extends V>... futures) {
        return Futures.allAsList(futures);
    }

    public static <V> void a(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static <I, O> ListenableFuture<O> a(
            ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static <I, O> ListenableFuture<O> a(
            ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> a(ListenableFuture<? extends V> input,
            Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catchingAsync(input, exceptionType, fallback, executor);
    }

    @SuppressWarnings("unchecked")
    public static Futures.FutureCombiner<Object> b(Iterable futures) {
        return Futures.whenAllComplete(futures);
    }
}
