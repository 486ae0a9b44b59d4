// Horizon correction option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum HorizonCorrectionOption {
  PRESERVE_ROLL(2131821320),
  UPRIGHT(2131821319);

  public final int valueResId;

  HorizonCorrectionOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static HorizonCorrectionOption fromString(ResourceHelper resources, String value) {
    for (HorizonCorrectionOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Horizon correction option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static HorizonCorrectionOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131821312));
  }
}
