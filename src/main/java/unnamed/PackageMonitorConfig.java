// Primes package-statistics monitoring configuration: whether the monitor is on, as the pre-init flag sets it.
package unnamed;

public final class PackageMonitorConfig {
    public final boolean enabled;

    public PackageMonitorConfig(Boolean enabled) {
        this.enabled = enabled.booleanValue();
    }
}
