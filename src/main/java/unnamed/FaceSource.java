// Where a familiar face came from (the person's source number from the camera); picks the badge and tooltip.
package unnamed;

public enum FaceSource {
  UNKNOWN(0),
  LENS(1),
  MANUAL_TRIGGER(2),
  GPHOTOS(3);

  public final int number;

  FaceSource(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }

  /** Null for a number with no constant. */
  public static FaceSource forNumber(int number) {
    for (FaceSource source : values()) {
      if (source.number == number) {
        return source;
      }
    }
    return null;
  }
}
