package unnamed;

/** Extracts the frame duration from a FrameStats object. */
final class ExtractFieldFunction implements Transform {
  /**
   * The function holds no state, so one shared instance is enough.
   */
  public static final Transform INSTANCE = new ExtractFieldFunction();

  private ExtractFieldFunction() {
  }

  @Override
  public final Object apply(Object obj) {
    // Returned as stored, with no unit conversion.
    return ((FrameStats) obj).durationNanos;
  }
}
