// Factory of the Primes services' providers (PrimesUtil.createFactory); no caller asks it for anything yet.
package unnamed;

interface ProviderFactory {
}
