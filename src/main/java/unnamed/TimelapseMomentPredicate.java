/*
 * Singleton predicate that accepts moments whose getMomentType() equals MOMENT_TYPE_TIMELAPSE; the
 * model uses it for the TIMELAPSE filter.
 */
package unnamed;

import com.google.common.base.Predicate;

final class TimelapseMomentPredicate
    implements Predicate<Moment> {
  @Override
  public final boolean apply(Moment moment) {
    return moment.getMomentType().equals(MomentType.MOMENT_TYPE_TIMELAPSE);
  }

  public static final Predicate INSTANCE = new TimelapseMomentPredicate();

  private TimelapseMomentPredicate() {}
}
