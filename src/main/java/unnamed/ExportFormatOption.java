// Familiar faces option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum ExportFormatOption {
  ON(2131820841), // id not seen in the tree: the string after the familiar-face key
  OFF(2131820839);

  public final int valueResId;

  ExportFormatOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static ExportFormatOption fromString(ResourceHelper resources, String value) {
    for (ExportFormatOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Familiar faces option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static ExportFormatOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131820839));
  }
}
