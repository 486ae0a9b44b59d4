// Primes memory monitoring configuration: whether the monitor is on, as the pre-init flag sets it.
package unnamed;

public final class MemoryMonitorConfig {
    public final boolean enabled;

    public MemoryMonitorConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
