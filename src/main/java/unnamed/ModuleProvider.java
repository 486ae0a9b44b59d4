package unnamed;

public class ModuleProvider {
    public final ValueSource source;

    /**
     * Reads the source on every call. The result must be a ModuleConfig or the cast throws.
     */
    public ModuleConfig getModuleConfig() {
        return (ModuleConfig) this.source.get();
    }

    public static ModuleProvider of(ValueSource source) {
        return new ModuleProvider(source);
    }

    public ModuleProvider(ValueSource source) {
        this.source = source;
    }
}
