/*
 * Accepts a moment only when the notifier's pendingRemovals list does not contain it, using
 * equals.
 */
package unnamed;

import com.google.common.base.Predicate;

final class NotInRemovalsPredicate implements Predicate {
    private final MomentListenerNotifier notifier;

    @Override
    public final boolean apply(Object moment) {
        return !notifier.pendingRemovals.contains(((Moment)moment));
    }

    NotInRemovalsPredicate(MomentListenerNotifier notifier) {
        this.notifier = notifier;
    }
}
