/*
 * Immutable holder of the debug and crash-reporting flags plus module settings. DEFAULT is a
 * shared empty ModuleSettings, not a PrimesConfig. builder() returns a new builder.
 */
package unnamed;

public final class PrimesConfig {
    public final ModuleSettings moduleConfig;
    public static final ModuleSettings DEFAULT = new ModuleSettings();
    public final boolean crashReportingEnabled;
    public final boolean debugEnabled;

    public static PrimesConfigBuilder builder() {
        return new PrimesConfigBuilder();
    }

    PrimesConfig(boolean debugEnabled, boolean crashReportingEnabled, ModuleSettings moduleConfig) {
        this.debugEnabled = debugEnabled;
        this.crashReportingEnabled = crashReportingEnabled;
        this.moduleConfig = moduleConfig;
    }
}
