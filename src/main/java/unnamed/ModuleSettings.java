// The Primes per-module settings a PrimesConfig carries; the default one sets nothing.
package unnamed;

public final class ModuleSettings {
}
