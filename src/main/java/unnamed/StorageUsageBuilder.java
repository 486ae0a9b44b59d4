/*
 * Mutable builder holding three boxed values that stay null until set; build rejects any still
 * null, then creates an AutoValue_StorageUsage.
 */
package unnamed;

public class StorageUsageBuilder {

  public Boolean visible;
  public Float usage;
  public Boolean critical;

  StorageUsageBuilder() {}

  public StorageUsageBuilder setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  /**
   * No range check: any float, including negative or NaN, is stored.
   */
  public StorageUsageBuilder setUsage(float usage) {
    this.usage = usage;
    return this;
  }

  public StorageUsageBuilder setCritical(boolean critical) {
    this.critical = critical;
    return this;
  }

  /**
   * Missing names are appended in field order; e.g. with only usage set, the exception reads
   * "Missing required properties: visible critical".
   */
  public StorageUsage build() {
    String missing = "";
    if (visible == null) {
      missing = String.valueOf("").concat(" visible");
    }
    if (usage == null) {
      missing = String.valueOf(missing).concat(" usage");
    }
    if (critical == null) {
      missing = String.valueOf(missing).concat(" critical");
    }
    if (!missing.isEmpty()) {
      String missingText;
      throw new IllegalStateException((missingText = String.valueOf(missing)).length() != 0
          ? "Missing required properties:".concat(missingText) : new String("Missing required properties:"));
    }
    // All three are non-null here, so unboxing them cannot throw.
    return new AutoValue_StorageUsage(visible, usage, critical);
  }

  /**
   * The byte argument is ignored; StorageUsage.builder() creates builders through this
   * constructor.
   */
  StorageUsageBuilder(byte unused) {
    this();
  }

}
