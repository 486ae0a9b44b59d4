/*
 * Mutable holder with one public field per module setting. Each field starts at the default
 * ModuleConfig uses: Optional.absent(), or AdConfig.DEFAULT for options. Fields can be set in any
 * order, and any left untouched keep their default. The extraConfig field matches the
 * FixedModuleConfig parameter of that name, which has no getter in ModuleConfig.
 */
package unnamed;

import com.google.common.base.Optional;

public final class ModuleDefaults {
    public Optional crashConfig = Optional.absent();
    public Optional cpuConfig = Optional.absent();
    public Optional extraConfig = Optional.absent();
    public Optional frameConfig = Optional.absent();
    public Optional leakConfig = Optional.absent();
    public Optional logConfig = Optional.absent();
    public AdConfig options = AdConfig.DEFAULT;
    public Optional appStartConfig = Optional.absent();
    public Optional powerConfig = Optional.absent();
    public Optional threadConfig = Optional.absent();
    public Optional samplingConfig = Optional.absent();
    public Optional memoryConfig = Optional.absent();
    public Optional networkConfig = Optional.absent();
    public Optional systemConfig = Optional.absent();
    public Optional storageConfig = Optional.absent();
    public Optional timerConfig = Optional.absent();
}
