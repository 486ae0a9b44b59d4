// Supplies the default Primes module configuration: every module off, events discarded.
package unnamed;

final class DefaultConfigSupplier implements ExecutorSupplier {
    @Override
    public Object get() {
        return new ModuleConfig();
    }
}
