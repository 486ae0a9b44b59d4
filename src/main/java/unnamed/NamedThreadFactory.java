// Makes the Primes threads: named (with a count) and run at the given android.os.Process priority.
package unnamed;

import android.os.Process;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;
    /**
     * Numbers threads from 1: with the default name the first thread is Primes-1, then Primes-2.
     */
    private final AtomicInteger count = new AtomicInteger();

    NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    NamedThreadFactory(int priority) {
        this("Primes", priority);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            // Set inside the new thread, since Process.setThreadPriority with one argument changes
            // the calling thread's priority.
            Process.setThreadPriority(priority);
            runnable.run();
        }, name + "-" + count.incrementAndGet());
    }
}
