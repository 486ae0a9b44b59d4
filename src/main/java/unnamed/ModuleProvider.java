/*
 * Returns the current ModuleConfig by asking its supplier on each call and casting the result;
 * nothing is cached here.
 */
package unnamed;

public class ModuleProvider {
    public final ExecutorSupplier source;

    public ModuleConfig getModuleConfig() {
        return (ModuleConfig) this.source.get();
    }

    public static ModuleProvider of(ExecutorSupplier source) {
        return new ModuleProvider(source);
    }

    public ModuleProvider(ExecutorSupplier source) {
        this.source = source;
    }
}
