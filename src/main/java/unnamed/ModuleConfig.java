/*
 * Base settings type whose getters all return an empty default: Optional.absent() for each module
 * setting and AdConfig.DEFAULT for options. Subclasses override the getters they supply.
 * FixedModuleConfig overrides every getter with constructor values, and LazyModuleConfig caches a
 * delegate's answers.
 */
package unnamed;

import com.google.common.base.Optional;

public class ModuleConfig {
    /**
     * Wrapping is idempotent: a LazyModuleConfig is returned as it is, and anything else,
     * including a FixedModuleConfig, gets a new caching wrapper.
     */
    public static ModuleConfig wrap(ModuleConfig moduleConfig) {
        return !(moduleConfig instanceof LazyModuleConfig) ? new LazyModuleConfig(moduleConfig) : moduleConfig;
    }

    public AdConfig getOptions() {
        return AdConfig.DEFAULT;
    }

    public Optional getTimerConfig() {
        return Optional.absent();
    }

    public Optional getMemoryConfig() {
        return Optional.absent();
    }

    public Optional getNetworkConfig() {
        return Optional.absent();
    }

    public Optional getStorageConfig() {
        return Optional.absent();
    }

    public Optional getCrashConfig() {
        return Optional.absent();
    }

    public Optional getCpuConfig() {
        return Optional.absent();
    }

    public Optional getFrameConfig() {
        return Optional.absent();
    }

    public Optional getLogConfig() {
        return Optional.absent();
    }

    public Optional getThreadConfig() {
        return Optional.absent();
    }

    public Optional getPowerConfig() {
        return Optional.absent();
    }

    public Optional getAppStartConfig() {
        return Optional.absent();
    }

    public Optional getLeakConfig() {
        return Optional.absent();
    }

    public Optional getSystemConfig() {
        return Optional.absent();
    }

    public Optional getSamplingConfig() {
        return Optional.absent();
    }
}
