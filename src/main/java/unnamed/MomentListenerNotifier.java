/*
 * Applies one batch of model changes to listeners on the main thread. The notifyScheduled flag
 * lets only one pending run proceed. For each listener group, a snapshot is taken under the
 * owner's read lock and compared with a list held by the notifier. Callbacks then run outside the
 * lock, framed by start and end calls.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;

final class MomentListenerNotifier implements Runnable {
    private final MomentModelImpl owner;
    /**
     * Compared against the filtered snapshot for model listeners.
     */
    public final ImmutableList pendingAdds;
    /**
     * Compared against the visible snapshot for export sessions.
     */
    public final ImmutableList pendingRemovals;
    /**
     * A filter change is reported when this differs, by reference, from the owner's currentFilter.
     */
    private final MomentFilter state;

    public MomentListenerNotifier(MomentModelImpl owner, ImmutableList pendingAdds, ImmutableList pendingRemovals, MomentFilter state) {
        this.owner = owner;
        this.pendingAdds = pendingAdds;
        this.pendingRemovals = pendingRemovals;
        this.state = state;
    }

    @Override
    public final void run() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        // Clears the flag atomically; a run that finds it already cleared does nothing, so
        // repeated posts collapse into one delivery.
        if(!owner.notifyScheduled.compareAndSet(true, false)) {
            return;
        }

        if(!owner.modelListeners.isEmpty()) {
            List newMoments;
            List droppedMoments;
            MomentFilter oldFilter;
            // Only the snapshot and diffs are taken under the lock; listener callbacks below run
            // after it is released.
            owner.readLock.lock();
            try {
                List snapshot = owner.getFilteredMoments();
                newMoments = ImmutableList.copyOf(Iterables.filter((Iterable) snapshot, new NotInAddsPredicate(this)));
                // Example: pendingAdds [A, B] and snapshot [B, C] give newMoments [C] and
                // droppedMoments [A].
                droppedMoments = ImmutableList.copyOf(Iterables.filter((Iterable) this.pendingAdds, new NotInSnapshotPredicate(snapshot)));
                oldFilter = owner.currentFilter;
            }
            finally {
                owner.readLock.unlock();
            }

            // Listeners hear nothing when neither list changed and the filter is the same.
            if(!newMoments.isEmpty() || !droppedMoments.isEmpty() || this.state != oldFilter) {
                for(MomentModelListener listener : (List<MomentModelListener>) owner.modelListeners) {
                    listener.onModelUnloaded();
                    if(this.state != oldFilter) {
                        Object[] objectArray = new Object[1];
                        objectArray[0] = oldFilter;
                        // The value passed is the owner's current filter, read under the lock.
                        listener.onFilterChanged(oldFilter);
                    }

                    // Entries of pendingAdds that are missing from the snapshot are delivered
                    // through onMomentUpdated.
                    for(Object item : droppedMoments) {
                        Moment moment = (Moment) item;
                        Object[] objectArray1 = new Object[1];
                        objectArray1[0] = moment.getMomentId();
                        listener.onMomentUpdated(moment);
                    }

                    for(Object item : newMoments) {
                        Moment moment = (Moment) item;
                        Object[] objectArray2 = new Object[1];
                        objectArray2[0] = moment.getMomentId();
                        listener.onMomentAdded(moment);
                    }

                    listener.onModelLoaded();
                }
            }
        }

        // Same diff against the visible moments and pendingRemovals, with no filter comparison.
        if(!owner.stateListeners.isEmpty()) {
            List newMoments;
            List droppedMoments;
            owner.readLock.lock();
            try {
                List snapshot = owner.getVisibleMoments();
                newMoments = ImmutableList.copyOf(Iterables.filter((Iterable) snapshot, new NotInRemovalsPredicate(this)));
                droppedMoments = ImmutableList.copyOf(Iterables.filter((Iterable) this.pendingRemovals, new NotInCurrentPredicate(snapshot)));
            }
            finally {
                owner.readLock.unlock();
            }

            if(!newMoments.isEmpty() || !droppedMoments.isEmpty()) {
                for(ExportSession notifier : (List<ExportSession>) owner.stateListeners) {
                    // Each session is stopped before its changes and finished after them; removals
                    // go before additions.
                    notifier.stopExport();
                    for(Object item : droppedMoments) {
                        Moment moment = (Moment) item;
                        Object[] objectArray6 = new Object[1];
                        objectArray6[0] = moment.getMomentId();
                        notifier.removeMoment(moment);
                    }

                    for(Object item : newMoments) {
                        Moment moment = (Moment) item;
                        Object[] objectArray7 = new Object[1];
                        objectArray7[0] = moment.getMomentId();
                        notifier.addMoment(moment);
                    }

                    notifier.finishExport();
                }
            }
        }
    }
}
