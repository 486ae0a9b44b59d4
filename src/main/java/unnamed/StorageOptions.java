// Primes crash-metric storage options; the app passes none.
package unnamed;

public final class StorageOptions {
    private StorageOptions() {
    }
}
