// Primes network monitoring configuration: whether the monitor is on, as the pre-init flag sets it.
package unnamed;

public final class NetworkMonitorConfig {
    public final boolean enabled;

    public NetworkMonitorConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
