// Video quality option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum VideoQualityOption {
  HIGH(2131820777),
  NORMAL(2131820778);

  public final int valueResId;

  VideoQualityOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static VideoQualityOption fromString(ResourceHelper resources, String value) {
    for (VideoQualityOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Video quality option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static VideoQualityOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131820771));
  }
}
