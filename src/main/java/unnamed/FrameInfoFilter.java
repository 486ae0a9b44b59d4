// StreamingMomentSource.loadMomentFromCache(): keeps the frame entries of a moment description that hold data.
package unnamed;

import com.google.common.base.Predicate;

public final class FrameInfoFilter implements Predicate {
  public static final FrameInfoFilter INSTANCE = new FrameInfoFilter();

  private FrameInfoFilter() {
  }

  @Override
  public final boolean apply(Object frame) {
    return frame != null && !FrameStats.DEFAULT_INSTANCE.equals(frame);
  }
}
