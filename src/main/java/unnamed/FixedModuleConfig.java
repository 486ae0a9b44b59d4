/*
 * Immutable ModuleConfig whose values are fixed at construction. Each getter returns the Optional
 * or AdConfig that was passed in, with no defaulting, filtering or caching. A null argument
 * therefore comes back as null, unlike the base class, which returns Optional.absent() or
 * AdConfig.DEFAULT. ModuleConfig.wrap puts such an instance behind LazyModuleConfig, which applies
 * its own checks on first read.
 */
package unnamed;

import com.google.common.base.Optional;

public final class FixedModuleConfig extends ModuleConfig {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * assigns them by name, so reordering either list alone changes nothing.
     */
    private final Optional appStartConfig;
    private final AdConfig options;
    private final Optional powerConfig;
    private final Optional samplingConfig;
    private final Optional timerConfig;
    private final Optional leakConfig;
    private final Optional memoryConfig;
    private final Optional crashConfig;
    private final Optional networkConfig;
    private final Optional cpuConfig;
    private final Optional frameConfig;
    private final Optional storageConfig;
    private final Optional logConfig;
    private final Optional systemConfig;
    private final Optional threadConfig;

    /**
     * Sixteen positional arguments, mostly of the same Optional type, so swapping two still
     * compiles. Callers must match this exact order.
     */
    public FixedModuleConfig(AdConfig options, Optional timerConfig, Optional memoryConfig, Optional networkConfig, Optional storageConfig, Optional extraConfig, Optional crashConfig, Optional cpuConfig, Optional frameConfig, Optional logConfig, Optional threadConfig, Optional powerConfig, Optional appStartConfig, Optional leakConfig, Optional systemConfig, Optional samplingConfig) {
        // No argument is checked for null here; only LazyModuleConfig.getOptions later replaces a
        // null options value with AdConfig.DEFAULT.
        this.options = options;
        this.timerConfig = timerConfig;
        this.memoryConfig = memoryConfig;
        this.networkConfig = networkConfig;
        this.storageConfig = storageConfig;
        this.crashConfig = crashConfig;
        this.cpuConfig = cpuConfig;
        this.frameConfig = frameConfig;
        this.logConfig = logConfig;
        this.threadConfig = threadConfig;
        this.powerConfig = powerConfig;
        this.appStartConfig = appStartConfig;
        this.leakConfig = leakConfig;
        this.systemConfig = systemConfig;
        this.samplingConfig = samplingConfig;
    }

    @Override
    public final AdConfig getOptions() {
        return this.options;
    }

    @Override
    public final Optional getTimerConfig() {
        return this.timerConfig;
    }

    @Override
    public final Optional getMemoryConfig() {
        return this.memoryConfig;
    }

    @Override
    public final Optional getNetworkConfig() {
        // Through LazyModuleConfig, a present NetworkConfig whose count is zero or less reaches
        // callers as absent; read directly, it comes back as given.
        return this.networkConfig;
    }

    @Override
    public final Optional getStorageConfig() {
        return this.storageConfig;
    }

    @Override
    public final Optional getCrashConfig() {
        return this.crashConfig;
    }

    @Override
    public final Optional getCpuConfig() {
        return this.cpuConfig;
    }

    @Override
    public final Optional getFrameConfig() {
        return this.frameConfig;
    }

    @Override
    public final Optional getLogConfig() {
        return this.logConfig;
    }

    @Override
    public final Optional getThreadConfig() {
        return this.threadConfig;
    }

    @Override
    public final Optional getPowerConfig() {
        return this.powerConfig;
    }

    @Override
    public final Optional getAppStartConfig() {
        return this.appStartConfig;
    }

    @Override
    public final Optional getLeakConfig() {
        // Through LazyModuleConfig, a present leak config makes getLeakConfig throw
        // NoSuchMethodError, so only an absent one can be read through the wrapper.
        return this.leakConfig;
    }

    @Override
    public final Optional getSystemConfig() {
        return this.systemConfig;
    }

    @Override
    public final Optional getSamplingConfig() {
        // ConfigSupplier casts a present value to AppStartConfig, so a sampling config given here
        // must be of that type for the app-start tracer to be built.
        return this.samplingConfig;
    }
}
