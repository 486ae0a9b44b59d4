// Auto-save option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum AutoSaveOption {
  ON(2131820631),
  OFF(2131820630);

  public final int valueResId;

  AutoSaveOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static AutoSaveOption fromString(ResourceHelper resources, String value) {
    for (AutoSaveOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Auto-save option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static AutoSaveOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131820623));
  }
}
