// Wraps a Primes task so a failure in it is logged instead of ending the worker or being lost in a future.
package unnamed;

final class TaskWrapper {
    TaskWrapper(byte unused) {
    }

    Runnable wrap(Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                PrimesUtil.logWarnWithThrowable("PrimesExecutors", "Background task failed", e);
            }
        };
    }
}
