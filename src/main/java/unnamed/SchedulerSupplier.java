// Supplies the configured Primes scheduled executor.
package unnamed;

/**
 * Each get returns whatever the ConfiguredScheduler's get returns at that moment; nothing is
 * cached here.
 */
final class SchedulerSupplier implements ExecutorSupplier {
    private final ConfiguredScheduler scheduler;

    SchedulerSupplier(ConfiguredScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        return scheduler.get();
    }
}
