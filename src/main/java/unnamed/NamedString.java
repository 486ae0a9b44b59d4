/*
 * An immutable wrapper around a string whose equality and hash code follow the wrapped value;
 * valueOf returns null for a null wrapper instead of throwing.
 */
package unnamed;

public final class NamedString {
  private final String value;

  NamedString(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }

  public static String valueOf(NamedString namedString) {
    if (namedString == null) {
      return null;
    }
    return namedString.toString();
  }

  @Override
  public final boolean equals(Object other) {
    // value must be non-null here and in hashCode, since both call methods on it and the
    // constructor does not check it.
    boolean equal = false;
    if ((other instanceof NamedString)) {
      NamedString that = (NamedString) other;
      equal = this.value.equals(that.value);
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }
}
