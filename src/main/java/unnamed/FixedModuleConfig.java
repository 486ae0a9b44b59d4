package unnamed;

/**
 * Every getter returns exactly the value passed to the constructor, with no null substitution or
 * filtering. LazyModuleConfig adds those when this is wrapped.
 */
public final class FixedModuleConfig extends ModuleConfig {
    private final OptionalValue appStartConfig;
    private final AdConfig options;
    private final OptionalValue powerConfig;
    private final OptionalValue samplingConfig;
    private final OptionalValue timerConfig;
    private final OptionalValue leakConfig;
    private final OptionalValue memoryConfig;
    private final OptionalValue crashConfig;
    private final OptionalValue networkConfig;
    private final OptionalValue cpuConfig;
    private final OptionalValue frameConfig;
    private final OptionalValue storageConfig;
    private final OptionalValue logConfig;
    private final OptionalValue systemConfig;
    private final OptionalValue threadConfig;

    /**
     * Sixteen positional arguments, mostly of the same OptionalValue type, so swapping two still
     * compiles. Callers must match this exact order.
     */
    public FixedModuleConfig(AdConfig options, OptionalValue timerConfig, OptionalValue memoryConfig, OptionalValue networkConfig, OptionalValue storageConfig, OptionalValue extraConfig, OptionalValue crashConfig, OptionalValue cpuConfig, OptionalValue frameConfig, OptionalValue logConfig, OptionalValue threadConfig, OptionalValue powerConfig, OptionalValue appStartConfig, OptionalValue leakConfig, OptionalValue systemConfig, OptionalValue samplingConfig) {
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

    /**
     * A null given to the constructor comes back as null here. LazyModuleConfig.getOptions turns
     * such a null into AdConfig.DEFAULT.
     */
    @Override
    public final AdConfig getOptions() {
        return this.options;
    }

    @Override
    public final OptionalValue getTimerConfig() {
        return this.timerConfig;
    }

    @Override
    public final OptionalValue getMemoryConfig() {
        return this.memoryConfig;
    }

    @Override
    public final OptionalValue getNetworkConfig() {
        return this.networkConfig;
    }

    @Override
    public final OptionalValue getStorageConfig() {
        return this.storageConfig;
    }

    @Override
    public final OptionalValue getCrashConfig() {
        return this.crashConfig;
    }

    @Override
    public final OptionalValue getCpuConfig() {
        return this.cpuConfig;
    }

    @Override
    public final OptionalValue getFrameConfig() {
        return this.frameConfig;
    }

    @Override
    public final OptionalValue getLogConfig() {
        return this.logConfig;
    }

    @Override
    public final OptionalValue getThreadConfig() {
        return this.threadConfig;
    }

    @Override
    public final OptionalValue getPowerConfig() {
        return this.powerConfig;
    }

    @Override
    public final OptionalValue getAppStartConfig() {
        return this.appStartConfig;
    }

    @Override
    public final OptionalValue getLeakConfig() {
        return this.leakConfig;
    }

    @Override
    public final OptionalValue getSystemConfig() {
        return this.systemConfig;
    }

    @Override
    public final OptionalValue getSamplingConfig() {
        return this.samplingConfig;
    }
}
