/*
 * Every instance made through the public constructors has null storage and enabled set to the
 * argument, which is false for the no-argument form. The other fields are always a samplingRate of
 * 100, anonymize and autoStart false, and ProcessingOptions.DEFAULTS.
 */
package unnamed;

public final class PrimesOptions {
    public final ProcessingOptions processingOptions;
    public final float samplingRate;
    public final boolean anonymize;
    public final boolean autoStart;
    public final StorageOptions storage;
    public final boolean enabled;

    @Deprecated
    public PrimesOptions() {
        this(false);
    }

    @Deprecated
    private PrimesOptions(boolean z, StorageOptions storageOptions) {
        this(z, 100.0f, null, ProcessingOptions.DEFAULTS, false, false);
    }

    @Deprecated
    public PrimesOptions(boolean z) {
        this(z, null);
    }

    private PrimesOptions(boolean z, float f, StorageOptions storageOptions, ProcessingOptions options, boolean z2, boolean z3) {
        this.enabled = z;
        this.samplingRate = 100.0f;
        this.anonymize = false;
        this.processingOptions = ProcessingOptions.DEFAULTS;
        this.storage = storageOptions;
        this.autoStart = false;
    }
}
