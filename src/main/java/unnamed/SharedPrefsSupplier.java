/*
 * Returns the application's SharedPreferences file named "primes", opened with mode 0 (private),
 * on every get call.
 */
package unnamed;

public final class SharedPrefsSupplier implements ExecutorSupplier {
    private final PrimesComponents components;

    public SharedPrefsSupplier(PrimesComponents components) {
        this.components = components;
    }

    @Override
    public final Object get() {
        return this.components.application.getSharedPreferences("primes", 0);
    }
}
