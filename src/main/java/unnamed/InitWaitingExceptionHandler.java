/*
 * Uncaught-exception handler that can be installed before the crash controller exists. If a crash
 * arrives before setConfig, it claims the pending initialization Runnable and latch from shared
 * references, runs initialization on the crashing thread and waits up to one second for the latch.
 * It then passes the crash to the controller's wrapped handler if one was set in the meantime, or
 * else to the original handler.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class InitWaitingExceptionHandler implements ConfigCallback, Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler originalHandler;
    private final AtomicReference pendingInitialization;
    private final AtomicReference initializationLatch;
    /**
     * Volatile because setConfig and uncaughtException can run on different threads. It is read
     * before the wait and again after it.
     */
    private volatile PrimesController controller;

    InitWaitingExceptionHandler(Thread.UncaughtExceptionHandler originalHandler, AtomicReference pendingInitialization, AtomicReference initializationLatch) {
        this.originalHandler = originalHandler;
        this.pendingInitialization = pendingInitialization;
        this.initializationLatch = initializationLatch;
    }

    @Override
    public final void setConfig(CrashService config) {
        this.controller = config;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Not configured yet: run the pending initialization and wait briefly for it to finish.
        if (this.controller == null) {
            // getAndSet(null) lets one caller claim the Runnable and the latch; any other crashing
            // thread finds null and only sleeps for 100 ms.
            Runnable runnable = (Runnable) this.pendingInitialization.getAndSet(null);
            CountDownLatch countDownLatch = (CountDownLatch) this.initializationLatch.getAndSet(null);
            try {
                // Both must still be present. If either was already taken, the handler only pauses
                // briefly before passing the crash on.
                if (runnable == null || countDownLatch == null) {
                    Thread.sleep(100);
                } else {
                    runnable.run();
                    countDownLatch.await(1000, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException interruptedException) {
                PrimesUtil.logWarn("Primes", "Wait for initialization is interrupted");
                // Restores the interrupt flag that the exception cleared, then still passes the
                // crash on below.
                Thread.currentThread().interrupt();
            }
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.originalHandler;
        if (this.controller != null) {
            this.controller.wrapExceptionHandler(this.originalHandler).uncaughtException(thread, th);
        } else if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
