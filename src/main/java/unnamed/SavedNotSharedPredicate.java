/*
 * Singleton predicate that keeps best-tier moments which are not manual captures; the model builds
 * its timeline list with it.
 */
package unnamed;

import com.google.common.base.Predicate;

final class SavedNotSharedPredicate
    implements Predicate<Moment> {
  @Override
  public final boolean apply(Moment moment) {
    return (moment.isBestTier())
        && !moment.isManualCapture();
  }

  public static final Predicate INSTANCE = new SavedNotSharedPredicate();

  private SavedNotSharedPredicate() {}
}
