// Time-lapse option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum TimelapseOption {
  OFF(2131821341),
  ON(2131821342);

  public final int valueResId;

  TimelapseOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static TimelapseOption fromString(ResourceHelper resources, String value) {
    for (TimelapseOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Time-lapse option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static TimelapseOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131821335));
  }
}
