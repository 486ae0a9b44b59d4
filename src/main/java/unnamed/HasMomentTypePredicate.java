/*
 * Singleton predicate that accepts moments whose getSource() is not SaveStatus.NONE; the model
 * builds its visible list with it.
 */
package unnamed;

import com.google.common.base.Predicate;

final class HasMomentTypePredicate
    implements Predicate<Moment> {

  @Override
  public final boolean apply(Moment moment) {
    return moment.getSource() != SaveStatus.NONE;
  }

  public static final Predicate INSTANCE = new HasMomentTypePredicate();

  private HasMomentTypePredicate() {}
}
