// Supplies a Primes scheduled executor with the default settings (background priority, two threads), made once.
package unnamed;

final class DefaultExecutorSupplier implements ExecutorSupplier {
    private final ConfiguredScheduler scheduler = new ConfiguredScheduler(null, android.os.Process.THREAD_PRIORITY_BACKGROUND, 2);

    @Override
    public Object get() {
        return scheduler.get();
    }
}
