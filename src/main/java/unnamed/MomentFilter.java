package unnamed;

import java.util.List;

/**
 * Represents the different types of filtering that can be applied to the moments shown.
 */
public abstract class MomentFilter {

  /** The filter type. */
  public abstract MomentFilterType getType();

  /** The ids a moment must share at least one of to match a face filter. */
  public abstract List getMoments();

  /**
   * Every filter is a MomentListFilter; faces may be null, as the NONE filter in MomentModelImpl
   * passes.
   */
  public static MomentFilter create(MomentFilterType type, List faces) {
    return new MomentListFilter(type, faces);
  }
}
