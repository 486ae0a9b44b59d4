// Builds PrimesFlags; a flag left null is off.
package unnamed;

/**
 * The fields are public and nullable, so a caller sets only the flags it cares about; build can be
 * called again after more fields are set.
 */
public class PrimesFlagsBuilder {
    public Boolean enableLeakDetection;
    public Boolean enableLeakDetectionV2;
    public Boolean disableMemorySummaryMetrics;
    public Boolean enableMagicEyeLog;
    public Boolean enablePersistCrashStats;
    public Boolean enableStartupTrace;
    public Boolean enableUrlAutoSanitization;
    public Boolean enablePrimesForPrimes;

    public PrimesFlags build() {
        return new PrimesFlags(on(enableLeakDetection), on(enableLeakDetectionV2), on(disableMemorySummaryMetrics),
            on(enableMagicEyeLog), on(enablePersistCrashStats), on(enableStartupTrace), on(enableUrlAutoSanitization),
            on(enablePrimesForPrimes));
    }

    /**
     * Null and FALSE both give false and only TRUE gives true; for example, enableStartupTrace
     * left null builds a PrimesFlags with enableStartupTrace false.
     */
    private static boolean on(Boolean value) {
        return value != null && value.booleanValue();
    }
}
