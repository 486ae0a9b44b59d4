package unnamed;

/**
 * Mutable defaults, all absent except options, which is AdConfig.DEFAULT.
 */
public final class ModuleDefaults {
    public OptionalValue crashConfig = AbsentValue.INSTANCE;
    public OptionalValue cpuConfig = AbsentValue.INSTANCE;
    public OptionalValue extraConfig = AbsentValue.INSTANCE;
    public OptionalValue frameConfig = AbsentValue.INSTANCE;
    public OptionalValue leakConfig = AbsentValue.INSTANCE;
    public OptionalValue logConfig = AbsentValue.INSTANCE;
    public AdConfig options = AdConfig.DEFAULT;
    public OptionalValue appStartConfig = AbsentValue.INSTANCE;
    public OptionalValue powerConfig = AbsentValue.INSTANCE;
    public OptionalValue threadConfig = AbsentValue.INSTANCE;
    public OptionalValue samplingConfig = AbsentValue.INSTANCE;
    public OptionalValue memoryConfig = AbsentValue.INSTANCE;
    public OptionalValue networkConfig = AbsentValue.INSTANCE;
    public OptionalValue systemConfig = AbsentValue.INSTANCE;
    public OptionalValue storageConfig = AbsentValue.INSTANCE;
    public OptionalValue timerConfig = AbsentValue.INSTANCE;
}
