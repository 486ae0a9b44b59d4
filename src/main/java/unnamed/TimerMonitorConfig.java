// Primes timer monitoring configuration: whether the monitor is on, as the pre-init flag sets it.
package unnamed;

public final class TimerMonitorConfig {
    public final boolean enabled;

    public TimerMonitorConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
