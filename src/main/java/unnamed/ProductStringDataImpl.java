/*
 * Immutable key/value pair behind ProductStringData.create, compared by key and value, with both
 * required to be non-null.
 */
package unnamed;

final class ProductStringDataImpl extends ProductStringData {
  private final String key;
  private final String value;

  ProductStringDataImpl(String key, String value) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public final String getKey() {
    return this.key;
  }

  @Override
  public final String getValue() {
    return this.value;
  }

  @Override
  public final String toString() {
    String keyText = String.valueOf(this.key);
    String valueText = String.valueOf(this.value);
    // 31 covers the fixed text: 22 characters for the opening, 8 for the separator and 1 for the
    // closing brace.
    return new StringBuilder(keyText.length() + 31 + valueText.length()).append(
        "ProductStringData{key=").append(keyText).append(", value=").append(
        valueText).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean equal;
    boolean result = true;
    if (obj == this) {
      equal = true;
    } else if (obj instanceof ProductStringData) {
      // Any ProductStringData with equal getter values matches, whatever its class.
      ProductStringData productStringData = (ProductStringData) obj;
      if (!this.key.equals(productStringData.getKey())) {
        equal = false;
      } else {
        equal = this.value.equals(productStringData.getValue());
      }
    } else {
      equal = false;
    }
    if (!equal) {
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Because the constructor rejects nulls, neither hashCode call here can throw.
    return (((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode());
  }
}
