/*
 * Handles success for a batch sent by MomentOperationManager.processQueue. It walks the batch held
 * in pendingMoments, then has the manager resolve and drop those operations and send the next
 * batch.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Function;

final class ClearMomentsCallback implements Function
{
    private final MomentOperationManager manager;
    
    @Override
    public final Object apply(final Object o) {
        final MomentOperationManager manager = this.manager;
        for (final TrashRequest trashRequest : (List<TrashRequest>) manager.pendingMoments) {
            final Object[] array = new Object[2];
            array[0] = ((trashRequest.item == null) ? MomentIdProto.DEFAULT_INSTANCE : trashRequest.item);
            final TrashAction forNumber = TrashAction.forNumber(trashRequest.count);
            array[1] = ((forNumber == null) ? TrashAction.UNSPECIFIED : forNumber);
        }
        // onOperationSucceeded reads pendingMoments and pendingFuture, so both must still describe
        // the batch this result belongs to.
        manager.onOperationSucceeded();
        return null;
    }
    
    ClearMomentsCallback(final MomentOperationManager manager) {
        this.manager = manager;
    }
}
