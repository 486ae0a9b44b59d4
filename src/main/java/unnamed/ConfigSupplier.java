/*
 * Supplies an Optional app-start tracer. When the module config has a sampling config and
 * AppStartConfig.isEnabled() holds, it builds an AppStartTracer from the initializer, the
 * initializer's executor supplier and AppStartConfig's static timer, mode, count and report
 * values. Otherwise it returns Optional.absent().
 */
package unnamed;

import com.google.common.base.Optional;

final class ConfigSupplier implements ExecutorSupplier {
    private final PrimesInitializer initializer;
    private final ModuleConfig moduleConfig;

    ConfigSupplier(PrimesInitializer initializer, ModuleConfig moduleConfig) {
        this.initializer = initializer;
        this.moduleConfig = moduleConfig;
    }

    @Override
    public final Object get() {
        if (this.moduleConfig.getSamplingConfig().isPresent()) {
            this.moduleConfig.getSamplingConfig().get();
            if (AppStartConfig.isEnabled()) {
                PrimesInitializer primesInitializer = this.initializer;
                ExecutorSupplier executorSupplier = this.initializer.executorSupplier;
                // The sampling config is cast to AppStartConfig, so a present value of any other
                // type throws ClassCastException here. Behind LazyModuleConfig, the three
                // getSamplingConfig calls reach the delegate only once.
                AppStartConfig appStartConfig = (AppStartConfig) this.moduleConfig.getSamplingConfig().get();
                return Optional.of(new AppStartTracer(primesInitializer, executorSupplier, new ProcessTimer(AppStartConfig.getTimerValue()), AppStartConfig.getStartupMode(), AppStartConfig.getSampleCount(), AppStartConfig.getReportMode()));
            }
        }
        return Optional.absent();
    }
}
