/*
 * Accepts a moment only when the notifier's pendingAdds list does not contain it, using equals.
 */
package unnamed;

import com.google.common.base.Predicate;

final class NotInAddsPredicate implements Predicate {
    private final MomentListenerNotifier notifier;

    @Override
    public final boolean apply(Object moment) {
        return !this.notifier.pendingAdds.contains(((Moment)moment));
    }

    NotInAddsPredicate(MomentListenerNotifier notifier) {
        super();
        this.notifier = notifier;
    }
}
