// The Primes feature flags in force.
package unnamed;

/**
 * An immutable snapshot: every flag is final and set once, by the package-private constructor that
 * PrimesFlagsBuilder.build calls.
 */
public final class PrimesFlags {
    public final boolean enableLeakDetection;
    public final boolean enableLeakDetectionV2;
    /**
     * Unlike the other seven flags, true here turns a feature off: the memory summary metrics.
     */
    public final boolean disableMemorySummaryMetrics;
    public final boolean enableMagicEyeLog;
    public final boolean enablePersistCrashStats;
    public final boolean enableStartupTrace;
    public final boolean enableUrlAutoSanitization;
    public final boolean enablePrimesForPrimes;

    /**
     * All eight arguments are booleans taken in field order, so two swapped arguments still
     * compile; PrimesFlagsBuilder.build passes them in exactly this order.
     */
    PrimesFlags(boolean enableLeakDetection, boolean enableLeakDetectionV2, boolean disableMemorySummaryMetrics,
            boolean enableMagicEyeLog, boolean enablePersistCrashStats, boolean enableStartupTrace,
            boolean enableUrlAutoSanitization, boolean enablePrimesForPrimes) {
        this.enableLeakDetection = enableLeakDetection;
        this.enableLeakDetectionV2 = enableLeakDetectionV2;
        this.disableMemorySummaryMetrics = disableMemorySummaryMetrics;
        this.enableMagicEyeLog = enableMagicEyeLog;
        this.enablePersistCrashStats = enablePersistCrashStats;
        this.enableStartupTrace = enableStartupTrace;
        this.enableUrlAutoSanitization = enableUrlAutoSanitization;
        this.enablePrimesForPrimes = enablePrimesForPrimes;
    }
}
