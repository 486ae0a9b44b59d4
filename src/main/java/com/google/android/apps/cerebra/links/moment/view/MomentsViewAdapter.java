/*
 * Backs a RecyclerView list of moment items and coach-mark items, kept in a sorted list plus a map
 * from moment id to item that also holds items the filters keep off screen. Moments enter through
 * onMomentChanged and leave through onMomentIdChanged, and applyFilters moves map entries in and
 * out of the sorted list when the saved and suggested flags change. One shared player goes to the
 * holder bound to the active moment: setActivePosition flags the item, attachActiveHolder finds
 * its holder and hands over the player or posts its creation, and updateActiveHolder takes it back
 * when that holder no longer matches. Pause and resume dispose of the player and re-attach it, and
 * every holder created or bound is tracked so lifecycle and visibility calls reach it.
 */
package com.google.android.apps.cerebra.links.moment.view;

import android.app.Fragment;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.wear.links.viewer.ui.MomentPlayer;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.AddMomentRunnable;
import unnamed.AppEngineFactory;
import unnamed.Constants;
import unnamed.PauseObserver;
import java.util.HashMap;
import unnamed.HolderListener;
import unnamed.LottiePlayer;
import unnamed.MomentId;
import unnamed.Moment;
import unnamed.MomentMetadata;
import unnamed.MomentDetails;
import unnamed.MomentListItem;
import unnamed.MomentListItemBuilder;
import unnamed.MomentPlayerCallback;
import unnamed.MomentPlayerFactory;
import unnamed.MomentPlayerInitializer;
import unnamed.MomentViewCallbacks;
import unnamed.ActionViewHolder;
import unnamed.AdapterItem;
import unnamed.PendingTakeRunnable;
import unnamed.ProtoBuilder;
import unnamed.GeneratedMessageLite;
import unnamed.ScoreThenTimeComparator;
import unnamed.ScrollStateListener;
import unnamed.SettingsStore;
import unnamed.SortConfig;
import unnamed.SortOrder;
import unnamed.SortOrder2;
import unnamed.FilterMode;
import unnamed.SortedMomentList;
import unnamed.SortedMomentList;
import unnamed.Threads;
import unnamed.TimestampComparator;
import unnamed.ResumeObserver;
import unnamed.ViewLifecycleHost;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class MomentsViewAdapter extends RecyclerView.Adapter implements MomentViewCallbacks, PauseObserver, ResumeObserver, ScrollStateListener {
    /**
     * Single player shared by the list; attachActiveHolder posts a MomentPlayerInitializer while
     * it is null, and onPause disposes of it and sets it back to null.
     */
    public MomentPlayer momentPlayer;
    public Fragment fragment;
    /**
     * Holder that currently has momentPlayer; set only by attachActiveHolder, cleared by onPause
     * or by updateActiveHolder when the holder has lost its player.
     */
    public MomentViewHolder activeViewHolder;
    /**
     * Item carrying the active flag, or null; updateMoment replaces it when a newer item with the
     * same moment id is stored, so it stays the current version.
     */
    public MomentListItem activeMoment;
    public ViewLifecycleHost lifecycle;
    /**
     * Pending take of the player from the old active holder; while it is non-null,
     * updateActiveHolder starts no second take.
     */
    public ListenableFuture playerFuture;
    @MainLooper
    @Inject
    public Executor mainExecutor;
    @MainLooper
    @Inject
    public Handler mainHandler;
    public boolean playerInitFailed = false;
    public float scale;
    /**
     * Last value passed to onActiveChanged; each new moment holder starts with it as its attached
     * state.
     */
    private boolean visible;
    public final HolderListener holderListener = new HolderListener(this);
    public SortOrder sortOrder = SortOrder.TIMESTAMP;
    /**
     * Every tracked moment by id, including those the filters keep out of sortedMoments;
     * applyFilters rebuilds the visible set from it.
     */
    public final Map momentsById = new HashMap();
    /**
     * Items on screen in the order of the comparator for sortOrder; adapter positions are indices
     * into this list.
     */
    public SortedMomentList sortedMoments = new SortedMomentList(this, comparatorFor(sortOrder));
    /**
     * Every holder created or bound; being a Set, rebinding a holder does not add it twice.
     */
    public Set<ActionViewHolder> viewHolders = new HashSet<>();
    /**
     * Only its size is read here, and getVisibleCount subtracts it from the item count.
     */
    public final Map coachMarks = new HashMap();
    /**
     * showSaved gates best-tier moments and showSuggested gates all others, both in
     * onMomentChanged and in applyFilters.
     */
    public boolean showSaved = true;
    private boolean showSuggested = true;
    private boolean detached = false;
    @Inject
    public LottiePlayer lottiePlayer;
    @Inject
    public SettingsStore settingsManager;
    @Inject
    public AppEngineFactory appEngineFactory;
    @Inject
    public MomentPlayerFactory momentPlayerFactory;
    private static final Comparator scoreThenTimeComparator = new ScoreThenTimeComparator();
    public static final Comparator timestampComparator = new TimestampComparator();

    /**
     * Stable ids are switched on before any observer can register; getItemId supplies them from
     * each item's adapter id.
     */
    @Inject
    public MomentsViewAdapter() {
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        setHasStableIds(true);
    }

    /**
     * Releases the shared player and puts every holder into its torn-down state. onResume undoes
     * this.
     */
    @Override // unnamed.PauseObserver
    public final void onPause() {
        if (this.activeViewHolder != null) {
            this.activeViewHolder.setMomentPlayer((MomentPlayer) null);
            this.activeViewHolder = null;
        }
        if (this.momentPlayer != null) {
            this.momentPlayer.dispose();
            this.momentPlayer = null;
        }
        for (ActionViewHolder viewHolder : (Set<ActionViewHolder>) this.viewHolders) {
            viewHolder.onTertiaryAction();
        }
        this.detached = true;
    }

    /**
     * Reverses onPause. Holders are resumed and the active holder is looked up again. If onPause
     * disposed the player, attachActiveHolder posts creation of a new one.
     */
    @Override // unnamed.ResumeObserver
    public final void onResume() {
        this.detached = false;
        for (ActionViewHolder viewHolder : (Set<ActionViewHolder>) this.viewHolders) {
            viewHolder.onSecondaryAction();
        }
        attachActiveHolder();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.sortedMoments.size;
    }

    /**
     * Count of moment items only. For example, 7 items of which 1 is a coach mark gives 6.
     */
    public final int getVisibleCount() {
        return this.sortedMoments.size - this.coachMarks.size();
    }

    /**
     * An out-of-range position is logged and gets -1 instead of throwing.
     */
    @Override // android.support.v7.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        long j;
        if (position < 0 || position >= this.sortedMoments.size) {
            L.e("links.moment.adapter", "Requested item ID for position %d but no such position.", Integer.valueOf(position));
            j = -1;
        } else {
            j = ((AdapterItem) this.sortedMoments.get(position)).getAdapterId();
        }
        return j;
    }

    /**
     * Type 1 is a coach mark and type 2 a moment; onCreateViewHolder and onBindViewHolder switch
     * on the same two numbers, and any other item type throws Error.
     */
    @Override // android.support.v7.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        AdapterItem listItem = (AdapterItem) this.sortedMoments.get(position);
        if (listItem instanceof MomentDetails) {
            return 1;
        }
        if (listItem instanceof MomentListItem) {
            return 2;
        }
        throw new Error("Unsupported view type");
    }

    /**
     * Opens a batch on sortedMoments. It must be paired with endUpdates, which closes it.
     * applyFilters wraps its bulk changes in this pair.
     */
    @Override // unnamed.MomentViewCallbacks
    public final void beginUpdates() {
        Preconditions.checkState(Threads.isMainThread());
        this.sortedMoments.beginBatchedUpdates();
    }

    /**
     * Closes the batch opened by beginUpdates; the two calls must be paired on the main thread.
     */
    @Override // unnamed.MomentViewCallbacks
    public final void endUpdates() {
        Preconditions.checkState(Threads.isMainThread());
        this.sortedMoments.endBatchedUpdates();
    }

    /**
     * Resumes only the holder whose item id equals the active moment's adapter id; does nothing
     * when no moment is active.
     */
    @Override // unnamed.MomentViewCallbacks
    public final void resumeActiveMoment() {
        if (this.activeMoment != null) {
            for (ActionViewHolder viewHolder : (Set<ActionViewHolder>) this.viewHolders) {
                if (viewHolder.getItemId() == this.activeMoment.getAdapterId()) {
                    viewHolder.onSecondaryAction();
                }
            }
        }
    }

    /**
     * Acts only on a change of value: each tracked moment holder gets the new attached state, and
     * coach-mark holders are skipped.
     */
    @Override // unnamed.MomentViewCallbacks
    public final void onActiveChanged(boolean z) {
        if (this.visible != z) {
            Object[] objArr = {Boolean.valueOf(z)};
            this.visible = z;
            for (ActionViewHolder viewHolder : (Set<ActionViewHolder>) this.viewHolders) {
                if (viewHolder instanceof MomentViewHolder) {
                    ((MomentViewHolder) viewHolder).setAttached(z);
                }
            }
        }
    }

    /**
     * A moment id that is already tracked is logged and ignored. Otherwise the item, built
     * inactive with the toolbar hidden, always goes into momentsById but enters sortedMoments only
     * if its tier passes the current filter, so applyFilters can show it later. For example, with
     * showSaved false a best-tier moment is stored but not shown.
     */
    @Override // unnamed.MomentViewCallbacks
    public final void onMomentChanged(Moment moment) {
        Preconditions.checkState(Threads.isMainThread());
        MomentId momentId = moment.getMomentId();
        Object[] objArr = {momentId};
        if (this.momentsById.containsKey(momentId)) {
            L.w("links.moment.adapter", "Tried to add a moment whose id (%s) is already tracked, ignoring addMoment", momentId);
            return;
        }
        MomentListItem build = new MomentListItemBuilder().setActive(false).setToolbarVisible(false).setMetadata(moment).build();
        if (!this.showSaved && moment.isBestTier()) {
            Object[] objArr2 = {momentId};
        } else if (!this.showSuggested && !moment.isBestTier()) {
            Object[] objArr3 = {momentId};
        } else {
            this.sortedMoments.add(build);
        }
        this.momentsById.put(momentId, build);
    }

    /**
     * An unknown id is logged and ignored. If the id belongs to the active moment,
     * setActivePosition(-1) clears the active flag before the item is dropped from both
     * collections.
     */
    @Override // unnamed.MomentViewCallbacks
    public final void onMomentIdChanged(MomentId momentId) {
        Preconditions.checkState(Threads.isMainThread());
        MomentListItem momentListItem = (MomentListItem) this.momentsById.get(momentId);
        if (momentListItem == null) {
            L.w("links.moment.adapter", "Not currently tracking a moment %s, ignoring removeMoment", momentId);
            return;
        }
        if (this.activeMoment != null && this.activeMoment.getMetadata().getMomentId().equals(momentId)) {
            setActivePosition(-1);
        }
        Object[] objArr = {momentId};
        this.momentsById.remove(momentId);
        this.sortedMoments.remove(momentListItem);
    }

    /**
     * Position among visible items of a tracked moment; an id that is not tracked gives -1 without
     * touching the list.
     */
    public final int findPosition(MomentId momentId) {
        Preconditions.checkState(Threads.isMainThread());
        MomentListItem momentListItem = (MomentListItem) this.momentsById.get(momentId);
        return momentListItem == null ? -1 : this.sortedMoments.indexOf(momentListItem);
    }

    /**
     * Expects a tracked id. The item leaves the visible list at once but stays in momentsById, and
     * an AddMomentRunnable holding the same item is queued on the main executor.
     */
    public final void dismissMoment(MomentId momentId) {
        Preconditions.checkState(Threads.isMainThread());
        Object[] objArr = {momentId};
        MomentListItem momentListItem = (MomentListItem) this.momentsById.get(momentId);
        this.sortedMoments.remove(momentListItem);
        this.mainExecutor.execute(new AddMomentRunnable(this, momentListItem));
    }

    /**
     * Changes only the saved filter and keeps the current showSuggested.
     */
    final void setShowSaved(boolean z) {
        applyFilters(z, this.showSuggested);
    }

    public final int positionOf(AdapterItem listItem) {
        return this.sortedMoments.indexOf(listItem);
    }

    /**
     * Linear scan of the visible items by adapter id. Returns the metadata of a matching moment,
     * and null when the match is a coach mark or nothing matches; filtered-out moments are never
     * found.
     */
    final Moment getMomentById(long modelId) {
        Moment momentMetadata;
        int i = 0;
        while (i < this.sortedMoments.size) {
            AdapterItem listItem = (AdapterItem) this.sortedMoments.get(i);
            if (listItem.getAdapterId() != modelId) {
                i++;
                continue;
            }
            if (listItem instanceof MomentListItem) {
                momentMetadata = ((MomentListItem) listItem).getMetadata();
            } else {
                Object[] objArr = {modelId};
                momentMetadata = null;
            }
            return momentMetadata;
        }
        Object[] objArr2 = {modelId};
        return null;
    }

    /**
     * Returns null for a coach mark, which lets callers such as warmCache skip it.
     */
    final MomentListItem getMomentAt(int position) {
        AdapterItem listItem = (AdapterItem) this.sortedMoments.get(position);
        if (listItem instanceof MomentListItem) {
            return (MomentListItem) listItem;
        }
        Object[] objArr = {Integer.valueOf(position)};
        return null;
    }

    /**
     * Moves the active flag to position i, or clears it when i is -1 or out of range; nothing
     * happens when i already holds activeMoment. The old item is rebuilt inactive with its toolbar
     * hidden and stored through updateMoment, then the new one is rebuilt active and stored, and
     * updateActiveHolder reclaims the player from the old holder. For example, moving from 2 to 5
     * in a list of 8 deactivates item 2 and then activates item 5.
     */
    public final void setActivePosition(int i) {
        Preconditions.checkState(Threads.isMainThread());
        // The item is compared by identity with activeMoment, and an out-of-range i never reaches
        // get, so the list is never indexed past its end.
        if (i == -1 || i >= this.sortedMoments.size || this.sortedMoments.get(i) != this.activeMoment) {
            // With an empty list there is nothing to rebuild, so activeMoment is dropped without
            // calling updateMoment.
            if (this.sortedMoments.size == 0) {
                if (i != -1) {
                    L.w("links.moment.adapter", "Trying to set position %d active but have no moments", Integer.valueOf(i));
                }
                this.activeMoment = null;
                return;
            }
            if (this.activeMoment != null) {
                this.activeMoment = this.activeMoment.toBuilder().setActive(false).setToolbarVisible(false).build();
                updateMoment(this.activeMoment);
                this.activeMoment = null;
            }
            if (i == -1 || i >= this.sortedMoments.size) {
                this.activeMoment = null;
                return;
            }
            AdapterItem listItem = (AdapterItem) this.sortedMoments.get(i);
            // A coach mark cannot be active; since the old moment is already cleared, no moment
            // stays active.
            if (listItem == null || !(listItem instanceof MomentListItem)) {
                return;
            }
            MomentListItem momentListItem = (MomentListItem) listItem;
            Object[] objArr = {momentListItem.getMetadata().getMomentId()};
            MomentListItem activeItem = momentListItem.toBuilder().setActive(true).build();
            updateMoment(activeItem);
            this.activeMoment = activeItem;
            updateActiveHolder();
        }
    }

    /**
     * Sort order TIMESTAMP maps to TIMESTAMP and any other order to SCORE. showSuggested false
     * asks for FilterMode.SUGGESTED, otherwise NONE; showSaved plays no part in the request.
     */
    public final SortConfig buildFilterRequest() {
        SortOrder2 sortOrderProto;
        ProtoBuilder protoBuilder = (ProtoBuilder) SortConfig.DEFAULT_INSTANCE.newBuilderForType();
        if (this.sortOrder == SortOrder.TIMESTAMP) {
            sortOrderProto = SortOrder2.TIMESTAMP;
        } else {
            sortOrderProto = SortOrder2.SCORE;
        }
        return (SortConfig) (GeneratedMessageLite) protoBuilder.setSortOrder(sortOrderProto).setFilterMode(this.showSuggested ? FilterMode.NONE : FilterMode.SUGGESTED).build();
    }

    /**
     * Replaces the stored version of a moment and notifies the adapter as a sorted list update
     * would. The old item is looked up through momentsById, so the map must still hold the
     * previous version when this runs. If the moment is not visible, only activeMoment and the map
     * change.
     */
    final void updateMoment(MomentListItem momentListItem) {
        Preconditions.checkState(Threads.isMainThread());
        MomentId momentId = momentListItem.getMetadata().getMomentId();
        int indexOf = this.sortedMoments.indexOf((AdapterItem) this.momentsById.get(momentId));
        if (indexOf == -1) {
            Object[] objArr = {momentId};
        } else {
            SortedMomentList sortedItemList = this.sortedMoments;
            Object listItem = sortedItemList.get(indexOf);
            boolean z = true;
            // z says whether a change is reported; it is false only for a different object whose
            // contents the callback reports as the same.
            if (listItem != momentListItem && sortedItemList.callback.areContentsTheSame(listItem, momentListItem)) {
                z = false;
            }
            // When the sort key differs, or the very same object is passed, the item is removed
            // and re-added at its sorted place, and a move is reported if its index changed. For
            // example, an item at 3 whose new score sorts it to 1 gets onChanged(3) and then
            // onMoved(3, 1).
            if (listItem == momentListItem || sortedItemList.callback.compare(listItem, momentListItem) != 0) {
                if (z) {
                    sortedItemList.callback.onChanged(indexOf, 1, sortedItemList.callback.getChangePayload(listItem, momentListItem));
                }
                sortedItemList.removeAt(indexOf, false);
                int add = sortedItemList.add(momentListItem, false);
                if (indexOf != add) {
                    sortedItemList.callback.onMoved(indexOf, add);
                }
            } else {
                // Same sort key: the slot is overwritten directly, with no move.
                sortedItemList.items[indexOf] = momentListItem;
                if (z) {
                    sortedItemList.callback.onChanged(indexOf, 1, sortedItemList.callback.getChangePayload(listItem, momentListItem));
                }
            }
        }
        // Keeps activeMoment pointing at the newest version of the same moment.
        if (this.activeMoment != null && this.activeMoment.getMetadata().getMomentId().equals(momentListItem.getMetadata().getMomentId())) {
            this.activeMoment = momentListItem;
        }
        this.momentsById.put(momentId, momentListItem);
    }

    /**
     * Starts taking the player back from activeViewHolder when no moment is active or the active
     * moment is not the one bound there. It runs only while a player exists, no take is pending
     * and a holder has the player. A holder that has already lost its player is forgotten, and
     * attachActiveHolder searches again. Otherwise the take result, including an immediate failure
     * when a take is already pending or the holder has no player, goes to MomentPlayerCallback on
     * the main executor.
     */
    private final void updateActiveHolder() {
        if (this.momentPlayer != null && this.playerFuture == null && this.activeViewHolder != null && (this.activeMoment == null || this.activeViewHolder.getModelId() != this.activeMoment.getAdapterId())) {
            if (!this.activeViewHolder.hasMomentPlayer()) {
                this.activeViewHolder = null;
                attachActiveHolder();
                return;
            }
            MomentViewHolder viewHolder = this.activeViewHolder;
            ListenableFuture takeFuture;
            if (viewHolder.pendingPlayer != null) {
                takeFuture = Futures.immediateFailedFuture(new MomentViewHolder.TakeAlreadyPendingException());
            } else if (viewHolder.momentPlayer == null) {
                takeFuture = Futures.immediateFailedFuture(new MomentViewHolder.NoMomentPlayerSetException());
            } else {
                SettableFuture settableFuture = SettableFuture.create();
                takeFuture = settableFuture;
                // pendingPlayer is set before the delayed post, so a second take in the meantime
                // fails with TakeAlreadyPendingException.
                viewHolder.pendingPlayer = settableFuture;
                // The handoff finishes through PendingTakeRunnable after 50 ms on the holder's
                // main handler.
                viewHolder.mainHandler.postDelayed(new PendingTakeRunnable(viewHolder), 50L);
                viewHolder.setTakeInProgress(true);
            }
            // Kept so that no second take starts while this one is stored.
            this.playerFuture = takeFuture;
            Futures.addCallback(this.playerFuture, new MomentPlayerCallback(this), this.mainExecutor);
        }
    }

    /**
     * Returns at once when nothing is active, a holder already has the player, or the adapter is
     * paused. If no tracked holder matches, it logs and waits for a later bind to call it again.
     * Without a player it posts creation and attaches nothing on this call.
     */
    public final void attachActiveHolder() {
        if (this.activeMoment == null || this.activeViewHolder != null || this.detached) {
            return;
        }
        Iterator iterator = this.viewHolders.iterator();
        MomentViewHolder holder;
        while (true) {
            if (!iterator.hasNext()) {
                holder = null;
                break;
            }
            ActionViewHolder next = (ActionViewHolder) iterator.next();
            if (!(next instanceof MomentViewHolder)) {
                continue;
            }
            holder = (MomentViewHolder) next;
            // Holders are matched by model id against the active item's adapter id.
            if (holder.getModelId() == this.activeMoment.getAdapterId()) {
                break;
            }
        }
        if (holder == null) {
            L.e("links.moment.adapter", "activeMomentViewModel is set but can't find a matching ViewHolder");
            return;
        }
        // After a failed creation (playerInitFailed) no initializer is posted again.
        if (this.momentPlayer == null && !this.playerInitFailed) {
            this.mainHandler.post(new MomentPlayerInitializer(this));
        }
        if (this.momentPlayer != null) {
            holder.setMomentPlayer(this.momentPlayer);
            this.activeViewHolder = holder;
        }
    }

    /**
     * Recomputes visibility from momentsById: a best-tier moment is shown when z is true, any
     * other when z2 is true, and each moment failing its flag is removed. All adds and removes run
     * in one batch. For example, applyFilters(true, false) keeps saved moments and drops suggested
     * ones. The flags are stored afterwards and onMomentChanged uses them for later arrivals.
     */
    public final void applyFilters(boolean z, boolean z2) {
        Preconditions.checkState(Threads.isMainThread());
        Object[] objArr = {Boolean.valueOf(z), Boolean.valueOf(z2)};
        beginUpdates();
        for (MomentListItem momentListItem : (Collection<MomentListItem>) this.momentsById.values()) {
            Moment metadata = momentListItem.getMetadata();
            if ((metadata.isBestTier() && z) || (!metadata.isBestTier() && z2)) {
                Object[] objArr2 = {metadata.getMomentId(), Boolean.valueOf(metadata.isBestTier())};
                this.sortedMoments.add(momentListItem);
            } else if ((metadata.isBestTier() && !z) || (!metadata.isBestTier() && !z2)) {
                Object[] objArr3 = {metadata.getMomentId(), Boolean.valueOf(metadata.isBestTier())};
                this.sortedMoments.remove(momentListItem);
            }
        }
        this.showSaved = z;
        this.showSuggested = z2;
        endUpdates();
    }

    /**
     * Chooses by ordinal: 0 gives the timestamp comparator and 1 score-then-time, so reordering
     * SortOrder constants changes the mapping; any other value fails checkArgument.
     */
    public static Comparator comparatorFor(SortOrder sortOrder) {
        switch (sortOrder.ordinal()) {
            case 0:
                return timestampComparator;
            case 1:
                return scoreThenTimeComparator;
            default:
                Preconditions.checkArgument(false, "Unknown sort order %s", sortOrder);
                return null;
        }
    }

    /**
     * Puts the holder into its primary-action state. If it was the active holder,
     * updateActiveHolder is asked to reclaim the player, which it does only when the active moment
     * is not bound there.
     */
    @Override // android.support.v7.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
        if (actionViewHolder.getItemViewType() == 2) {
            long modelId = ((MomentViewHolder) actionViewHolder).getModelId();
            Object[] objArr = {actionViewHolder.describe(), Long.valueOf(modelId)};
        }
        actionViewHolder.onPrimaryAction();
        if (actionViewHolder == this.activeViewHolder) {
            updateActiveHolder();
        }
    }

    /**
     * A moment holder rebound to a different moment first gets onPrimaryAction, the same call
     * recycling makes; a model id of -1 skips this.
     */
    @Override // android.support.v7.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
        switch (getItemViewType(i)) {
            case 1:
                CoachMarkViewHolder coachMarkViewHolder = (CoachMarkViewHolder) actionViewHolder;
                MomentDetails momentDetails = (MomentDetails) this.sortedMoments.get(i);
                Preconditions.checkNotNull(momentDetails);
                Object[] objArr = {momentDetails.getAdapterId()};
                coachMarkViewHolder.bind(momentDetails);
                break;
            case 2:
                MomentViewHolder momentViewHolder = (MomentViewHolder) actionViewHolder;
                MomentListItem momentAt = getMomentAt(i);
                Preconditions.checkNotNull(momentAt);
                long modelId = momentViewHolder.getModelId();
                if (momentAt.getAdapterId() != modelId && modelId != -1) {
                    momentViewHolder.onPrimaryAction();
                }
                momentViewHolder.bind(momentAt);
                // An active moment coming on screen may now get the player: the holder is bound to it.
                if (momentAt.isActive()) {
                    attachActiveHolder();
                }
                break;
            default:
                throw new Error("Unsupported view type");
        }
        this.viewHolders.add(actionViewHolder);
    }

    /**
     * Type 1 builds a coach-mark holder, and type 2 a moment holder that starts with the current
     * visible state.
     */
    @Override // android.support.v7.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ActionViewHolder create;
        switch (i) {
            case 1:
                create = CoachMarkViewHolder.create(viewGroup, this.lottiePlayer);
                break;
            case 2:
                MomentViewHolder holder = MomentViewHolder.create(this.fragment, viewGroup);
                create = holder;
                holder.setAttached(this.visible);
                break;
            default:
                throw new Error("Unsupported view type");
        }
        // Holders are tracked from creation, so onPause, onResume and visibility changes reach them
        // even before they are bound.
        this.viewHolders.add(create);
        return create;
    }

    /**
     * Tests membership by moment id, so the set must hold MomentId values, not moments.
     */
    public static final boolean containsMoment(Set set, Moment momentMetadata) {
        return set.contains(momentMetadata.getMomentId());
    }
}
