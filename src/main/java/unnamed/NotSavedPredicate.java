/*
 * Singleton predicate that rejects best-tier moments; the model applies it only when auto-save is
 * on.
 */
package unnamed;

import com.google.common.base.Predicate;

final class NotSavedPredicate
    implements Predicate<Moment> {
  @Override
  public final boolean apply(Moment moment) {
    return !moment.isBestTier();
  }

  public static final Predicate INSTANCE = new NotSavedPredicate();

  private NotSavedPredicate() {}
}
