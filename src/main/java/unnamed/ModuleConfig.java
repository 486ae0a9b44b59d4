package unnamed;

/**
 * Base configuration. Every module getter returns absent and getOptions returns AdConfig.DEFAULT,
 * so subclasses override only what they enable.
 */
public class ModuleConfig {
    public static ModuleConfig wrap(ModuleConfig moduleConfig) {
        // An already lazy config is returned unchanged, so wrapping twice never stacks two caches.
        return !(moduleConfig instanceof LazyModuleConfig) ? new LazyModuleConfig(moduleConfig) : moduleConfig;
    }

    public AdConfig getOptions() {
        return AdConfig.DEFAULT;
    }

    public OptionalValue getTimerConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getMemoryConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getNetworkConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getStorageConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getCrashConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getCpuConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getFrameConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getLogConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getThreadConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getPowerConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getAppStartConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getLeakConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getSystemConfig() {
        return AbsentValue.INSTANCE;
    }

    public OptionalValue getSamplingConfig() {
        return AbsentValue.INSTANCE;
    }
}
