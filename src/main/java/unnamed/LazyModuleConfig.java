/*
 * ModuleConfig decorator that reads each setting from a delegate on first request and caches it
 * for later calls. Each getter uses double-checked locking: it reads a volatile field outside the
 * lock, then rechecks under one shared lock before calling the delegate, so concurrent first calls
 * make a single delegate call per setting. Some getters also normalize: options falls back to
 * AdConfig.DEFAULT on null, a network config with a count of zero or less becomes absent, and a
 * present leak config throws instead of being cached.
 */
package unnamed;

import com.google.common.base.Optional;

final class LazyModuleConfig extends ModuleConfig {
    /**
     * Consulted only under the lock and only while a field is still empty; once a field is filled,
     * the delegate is not asked for that setting again.
     */
    private final ModuleConfig delegate;
    /**
     * A single lock covers every field, so first reads of different settings wait on each other;
     * this matters only until each field is filled.
     */
    private final Object lock = new Object();
    /**
     * Null means not yet loaded. The fields are volatile, so a value written under the lock is
     * seen fully built by readers that skip the lock.
     */
    private volatile AdConfig options;
    private volatile Optional timerConfig;
    private volatile Optional memoryConfig;
    private volatile Optional networkConfig;
    private volatile Optional storageConfig;
    private volatile Optional crashConfig;
    private volatile Optional cpuConfig;
    private volatile Optional frameConfig;
    private volatile Optional logConfig;
    private volatile Optional threadConfig;
    private volatile Optional powerConfig;
    private volatile Optional appStartConfig;
    private volatile Optional leakConfig;
    private volatile Optional systemConfig;
    private volatile Optional samplingConfig;

    LazyModuleConfig(ModuleConfig delegate) {
        // ModuleConfig.wrap creates this wrapper only around a delegate that is not already a
        // LazyModuleConfig, so wrapping never nests.
        this.delegate = delegate;
    }

    @Override
    public final AdConfig getOptions() {
        if (this.options == null) {
            synchronized (this.lock) {
                if (this.options == null) {
                    AdConfig value = this.delegate.getOptions();
                    // A null from the delegate becomes AdConfig.DEFAULT, so the field is non-null
                    // afterwards and the delegate is asked at most once.
                    this.options = value == null ? AdConfig.DEFAULT : value;
                }
            }
        }
        // This second read of the volatile field is non-null here, because the block above filled
        // it.
        return this.options;
    }

    @Override
    public final Optional getMemoryConfig() {
        if (this.memoryConfig == null) {
            synchronized (this.lock) {
                if (this.memoryConfig == null) {
                    // The Optional is cached exactly as the delegate returned it. A null return
                    // leaves the field null, so the next call asks the delegate again.
                    this.memoryConfig = this.delegate.getMemoryConfig();
                }
            }
        }
        return this.memoryConfig;
    }

    @Override
    public final Optional getTimerConfig() {
        if (this.timerConfig == null) {
            synchronized (this.lock) {
                if (this.timerConfig == null) {
                    this.timerConfig = this.delegate.getTimerConfig();
                }
            }
        }
        return this.timerConfig;
    }

    @Override
    public final Optional getNetworkConfig() {
        if (this.networkConfig == null) {
            synchronized (this.lock) {
                if (this.networkConfig == null) {
                    Optional value = this.delegate.getNetworkConfig();
                    // Example: a NetworkConfig with count 0 or -1 is cached as Optional.absent(),
                    // so callers see networking as unconfigured; count 1 or more keeps the
                    // delegate's Optional. The cast assumes any present value is a NetworkConfig.
                    this.networkConfig = (!value.isPresent() || ((NetworkConfig) value.get()).count <= 0) ? Optional.absent() : value;
                }
            }
        }
        return this.networkConfig;
    }

    @Override
    public final Optional getStorageConfig() {
        if (this.storageConfig == null) {
            synchronized (this.lock) {
                if (this.storageConfig == null) {
                    this.storageConfig = this.delegate.getStorageConfig();
                }
            }
        }
        return this.storageConfig;
    }

    @Override
    public final Optional getCrashConfig() {
        if (this.crashConfig == null) {
            synchronized (this.lock) {
                if (this.crashConfig == null) {
                    this.crashConfig = this.delegate.getCrashConfig();
                }
            }
        }
        return this.crashConfig;
    }

    @Override
    public final Optional getCpuConfig() {
        if (this.cpuConfig == null) {
            synchronized (this.lock) {
                if (this.cpuConfig == null) {
                    this.cpuConfig = this.delegate.getCpuConfig();
                }
            }
        }
        return this.cpuConfig;
    }

    @Override
    public final Optional getFrameConfig() {
        if (this.frameConfig == null) {
            synchronized (this.lock) {
                if (this.frameConfig == null) {
                    this.frameConfig = this.delegate.getFrameConfig();
                }
            }
        }
        return this.frameConfig;
    }

    @Override
    public final Optional getLogConfig() {
        if (this.logConfig == null) {
            synchronized (this.lock) {
                if (this.logConfig == null) {
                    this.logConfig = this.delegate.getLogConfig();
                }
            }
        }
        return this.logConfig;
    }

    @Override
    public final Optional getThreadConfig() {
        if (this.threadConfig == null) {
            synchronized (this.lock) {
                if (this.threadConfig == null) {
                    this.threadConfig = this.delegate.getThreadConfig();
                }
            }
        }
        return this.threadConfig;
    }

    @Override
    public final Optional getPowerConfig() {
        if (this.powerConfig == null) {
            synchronized (this.lock) {
                if (this.powerConfig == null) {
                    this.powerConfig = this.delegate.getPowerConfig();
                }
            }
        }
        return this.powerConfig;
    }

    @Override
    public final Optional getAppStartConfig() {
        if (this.appStartConfig == null) {
            synchronized (this.lock) {
                if (this.appStartConfig == null) {
                    this.appStartConfig = this.delegate.getAppStartConfig();
                }
            }
        }
        return this.appStartConfig;
    }

    @Override
    public final Optional getLeakConfig() {
        if (this.leakConfig == null) {
            synchronized (this.lock) {
                if (this.leakConfig == null) {
                    Optional value = this.delegate.getLeakConfig();
                    // A present leak config is never cached. Each call then throws
                    // NoSuchMethodError, which is an Error rather than an Exception; only an
                    // absent value is stored.
                    if (value.isPresent()) {
                        value.get();
                        throw new NoSuchMethodError();
                    }
                    this.leakConfig = Optional.absent();
                }
            }
        }
        return this.leakConfig;
    }

    @Override
    public final Optional getSystemConfig() {
        if (this.systemConfig == null) {
            synchronized (this.lock) {
                if (this.systemConfig == null) {
                    this.systemConfig = this.delegate.getSystemConfig();
                }
            }
        }
        return this.systemConfig;
    }

    @Override
    public final Optional getSamplingConfig() {
        if (this.samplingConfig == null) {
            synchronized (this.lock) {
                if (this.samplingConfig == null) {
                    // ConfigSupplier calls this up to three times in one get; the cache keeps that
                    // to one delegate call.
                    this.samplingConfig = this.delegate.getSamplingConfig();
                }
            }
        }
        return this.samplingConfig;
    }
}
