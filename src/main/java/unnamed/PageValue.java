/*
 * Immutable value for one OOBE slide: an asset file name plus title and description resource ids,
 * with value equality. Equality is checked against any OobeSlide through its getters, so a
 * PageValue can equal another OobeSlide with the same three values.
 */
package unnamed;

final class PageValue extends OobeSlide {

  private final String assetFilename;
  private final int titleRes;
  private final int textRes;

  PageValue(String assetFilename, int titleRes, int textRes) {
    // The file name must be non-null because equals and hashCode call methods on it.
    if (assetFilename == null) {
      throw new NullPointerException("Null assetFilename");
    }
    this.assetFilename = assetFilename;
    this.titleRes = titleRes;
    this.textRes = textRes;
  }

  @Override
  final String getFileName() {
    return assetFilename;
  }

  @Override
  final int getTitleResId() {
    return titleRes;
  }

  @Override
  final int getDescriptionResId() {
    return textRes;
  }

  @Override
  public final String toString() {
    return "Page{"
        + "assetFilename="
        + assetFilename
        + ", "
        + "titleRes="
        + titleRes
        + ", "
        + "textRes="
        + textRes
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OobeSlide) {
      OobeSlide that = (OobeSlide) o;
      return (this.assetFilename.equals(that.getFileName()))
          && (this.titleRes == that.getTitleResId())
          && (this.textRes == that.getDescriptionResId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs the field in, letting int
    // overflow wrap; equal slides always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= assetFilename.hashCode();
    h$ *= 1000003;
    h$ ^= titleRes;
    h$ *= 1000003;
    h$ ^= textRes;
    return h$;
  }
}
