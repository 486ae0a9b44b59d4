/*
 * Starts splash-screen initialization: refreshes the camera service client, runs the activity's
 * synchronous initializers, then starts its future initializers asynchronously on the activity's
 * executor. The resulting future is installed into activity.initFuture, and an AsyncInitCallback
 * is attached to that future on the same executor.
 */
package unnamed;

import com.google.android.apps.cerebra.links.splash.SplashActivity;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SplashInitTask implements Runnable {
    private final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity activity = this.activity;

        activity.cameraServiceClient.refresh();

        InitializerRunner runner = new InitializerRunner(activity);
        runner.run("SplashActivity", activity.initializerSet);
        Set futureInitializerSet = activity.futureInitializerSet;
        Executor executor = activity.executor;
        // Lists.newArrayList walks the lazy Iterables.transform view once, so InitializerFunction
        // is applied to each set element here, before runAsync starts.
        List futures = Lists.newArrayList(Iterables.transform(futureInitializerSet, InitializerFunction.instance));
        (new Object[1])[0] = "SplashActivityAsync";
        ListenableFuture future = runner.runAsync("SplashActivityAsync", futures, executor);

        activity.initFuture.setFuture(future);

        // AsyncInitCallback runs on activity.executor once initFuture completes.
        Futures.addCallback(activity.initFuture, new AsyncInitCallback(activity),
                activity.executor);
    }

    public SplashInitTask(SplashActivity activity) {
        this.activity = activity;
    }
}
