package unnamed;

import com.google.common.base.Function;

/**
 * Extracts the field a moment description's frame entries carry (StreamingMomentSource: the moment's faces, read as
 * person ids by FacesAdapter and the face filter).
 */
public final class FrameInfoFilter implements Function {
  /**
   * The function holds no state, so one shared instance is enough.
   */
  public static final Function INSTANCE = new FrameInfoFilter();

  private FrameInfoFilter() {
  }

  @Override
  public final Object apply(Object obj) {
    // The entry's one long field is the face's person id.
    return ((FrameStats) obj).durationNanos;
  }
}
