// Antibanding option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum AntibandingOption {
  HERTZ_60(2131820600),
  HERTZ_50(2131820599);

  public final int valueResId;

  AntibandingOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static AntibandingOption fromString(ResourceHelper resources, String value) {
    for (AntibandingOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Antibanding option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static AntibandingOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131820589));
  }
}
