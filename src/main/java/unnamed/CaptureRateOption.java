// Capture rate option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum CaptureRateOption {
  LOW(2131821010),
  MEDIUM(2131821011),
  HIGH(2131821009);

  public final int valueResId;

  CaptureRateOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static CaptureRateOption fromString(ResourceHelper resources, String value) {
    for (CaptureRateOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Capture rate option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static CaptureRateOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131821000));
  }
}
