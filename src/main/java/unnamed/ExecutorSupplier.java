package unnamed;

/** Supplies an object on demand (executors, configs, preferences) for the Primes code. */
public interface ExecutorSupplier {
  Object get();
}
