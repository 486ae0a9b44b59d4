/*
 * Holds mutable ModuleSettings; the package-private constructor routes callers through
 * PrimesConfig.builder().
 */
package unnamed;

public final class PrimesConfigBuilder {
    public ModuleSettings moduleConfig;

    PrimesConfigBuilder() {
    }
}
