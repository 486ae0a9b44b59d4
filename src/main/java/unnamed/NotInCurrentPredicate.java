/*
 * Accepts a moment only when the captured snapshot list does not contain it, using equals.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Predicate;

final class NotInCurrentPredicate implements Predicate {
    private final List snapshot;

    @Override
    public final boolean apply(Object moment) {
        return !snapshot.contains(((Moment)moment));
    }

    NotInCurrentPredicate(List snapshot) {
        this.snapshot = snapshot;
    }
}
