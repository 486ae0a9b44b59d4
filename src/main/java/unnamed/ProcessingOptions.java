// Primes crash-metric processing options; the app uses the defaults only.
package unnamed;

public final class ProcessingOptions {
    public static final ProcessingOptions DEFAULTS = new ProcessingOptions();

    private ProcessingOptions() {
    }
}
