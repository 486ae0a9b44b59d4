// Save format option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum SaveFormatOption {
  VIDEO(2131821284),
  ANIMATED_GIF(2131821283),
  MICROVIDEO(2131821285);

  public final int valueResId;

  SaveFormatOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static SaveFormatOption fromString(ResourceHelper resources, String value) {
    for (SaveFormatOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Save format option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static SaveFormatOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131821273));
  }
}
