/*
 * Accepts a moment whose getFaces() shares at least one element with the filter's getMoments();
 * MomentModelImpl uses it for the FACE filter.
 */
package unnamed;

import java.util.Collections;
import com.google.common.base.Predicate;

final class MatchesFilterPredicate implements Predicate {
  private final MomentFilter filter;

  @Override
  public final boolean apply(Object obj) {
    MomentFilter momentFilter = this.filter;
    return !Collections.disjoint(((Moment) obj).getFaces(), momentFilter.getMoments());
  }

  MatchesFilterPredicate(MomentFilter momentFilter) {
    this.filter = momentFilter;
  }
}
