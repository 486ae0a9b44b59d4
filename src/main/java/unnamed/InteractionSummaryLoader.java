/*
 * Async step that ignores its input and starts a lookup of one moment's interaction summary in the
 * fragment's momentInteractionStore, returning that lookup's future for chaining.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class InteractionSummaryLoader implements AsyncFunction {
    private final MomentSelection selection;
    private final MomentId momentId;

    @Override
    public final ListenableFuture apply(Object obj) {
        MomentSelection momentSelection = this.selection;
        return momentSelection.fragment.momentInteractionStore.getInteractionSummary(this.momentId);
    }

    public InteractionSummaryLoader(MomentSelection momentSelection, MomentId momentId) {
        this.selection = momentSelection;
        this.momentId = momentId;
    }
}
