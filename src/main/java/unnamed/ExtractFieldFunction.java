package unnamed;

import com.google.common.base.Function;

/** Extracts the frame duration from a FrameStats object. */
final class ExtractFieldFunction implements Function {
  /**
   * The function holds no state, so one shared instance is enough.
   */
  public static final Function INSTANCE = new ExtractFieldFunction();

  private ExtractFieldFunction() {
  }

  @Override
  public final Object apply(Object obj) {
    // Returned as stored, with no unit conversion.
    return ((FrameStats) obj).durationNanos;
  }
}
