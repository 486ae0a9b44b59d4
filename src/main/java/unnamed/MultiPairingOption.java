// Multi-pairing option; each constant names the string resource that is its stored preference value.
package unnamed;

public enum MultiPairingOption {
  OFF(2131821045),
  ON(2131821046);

  public final int valueResId;

  MultiPairingOption(int valueResId) {
    this.valueResId = valueResId;
  }

  /** The constant whose resource string equals value; IllegalArgumentException for any other. */
  public static MultiPairingOption fromString(ResourceHelper resources, String value) {
    for (MultiPairingOption option : values()) {
      if (resources.getString(option.valueResId).equals(value)) {
        return option;
      }
    }
    throw new IllegalArgumentException("Unknown Multi-pairing option: " + value);
  }

  /** The constant named by the key's default value resource. */
  public static MultiPairingOption getDefault(ResourceHelper resources) {
    return fromString(resources, resources.getString(2131821040));
  }
}
