package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;
import javax.inject.Singleton;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;

/**
 * Represents the Model that the UI uses. The model exposes moments after filtering and can be
 * observed for model updates.
 */
@Singleton
public final class MomentModelImpl implements MomentModel {
  /**
   * A single instance, so start adds and stop removes the same listener object.
   */
  private final MomentListener sourceListener = new MomentSourceListener(this);

  private final MomentSource momentSource;

  private final SettingsStore autoSaveSettings;

  private final Executor mainExecutor;

  private final EventBus eventBus;

  /**
   * Reentrant, so refreshMoments can retake the write lock its callers hold, and read through
   * getters under the read lock while writing.
   */
  private final ReadWriteLock lock = new ReentrantReadWriteLock();

  /** The lock for reading from the model. */
  public final Lock readLock = lock.readLock();

  /** The lock for writing to the model. */
  public final Lock writeLock = lock.writeLock();

  /** Whether we have a scheduled task to notify all listeners. */
  public final AtomicBoolean notifyScheduled = new AtomicBoolean(false);

  /** Always > 0 while we have started callers outstanding. */
  private int startCount = 0;

  /** A map of all of the moments available in the model by their id. */
  public Map<MomentId, Moment> momentsById = new HashMap<>();

  /** These are the moments we have asked the MomentSource to delete but not yet heard back. */
  public Set<MomentId> pendingDeletes = new HashSet<>();

  /** These are the moments we already are saving and don't need to show to the user. */
  public Set<MomentId> savingMoments = new HashSet<>();

  /** The moments left after hiding, visibility and auto-save are applied. */
  private ImmutableList<Moment> baseMoments = ImmutableList.of();

  /** The moments from the above set that are suitable to show on the timeline. */
  private ImmutableList<Moment> timelineMoments = ImmutableList.of();

  /** The moments available based on the current filter. */
  private ImmutableList<Moment> filteredMoments = ImmutableList.of();

  /** The moments visible before the filter or autosave are applied. */
  public ImmutableList<Moment> visibleMoments = ImmutableList.of();

  /** Listeners for events, called whenever there is a new set of moments. */
  public final List<MomentModelListener> modelListeners = new ArrayList<>();

  /** Listeners for state changes with the underlying moments. */
  public final List<ExportSession> stateListeners = new ArrayList<>();

  /**
   * Starts unfiltered; the NONE filter carries a null face list.
   */
  public MomentFilter currentFilter = MomentFilter.create(MomentFilterType.NONE, null);

  @Inject
  public MomentModelImpl(
      MomentSource momentSource, SettingsStore autoSaveSettings,
      EventBus eventBus,
      @MainLooper Executor mainExecutor) {
    ImmutableList.of();

    this.momentSource = momentSource; this.autoSaveSettings = autoSaveSettings;
    this.eventBus = eventBus;
    this.mainExecutor = mainExecutor;
  }

  @Subscribe
  public final void onAutoSaveOptionChangedEvent(DeviceSettingEvent event) {
    (new Object[1])[0] = event;
    refreshMoments();
  }

  @Override
  public final void start() {
    checkMainThread();

    // Only the first start registers and loads; later calls just count.
    startCount++;

    if (startCount == 1) {
      eventBus.register(this);

      momentSource.addListener(sourceListener);
      momentSource.start();

      // Load the current moments synchronously.
      writeLock.lock();
      try {
        momentsById.clear();
        for (Moment moment : (List<Moment>) momentSource.getMoments()) {
          momentsById.put(moment.getMomentId(), moment);
        }
        refreshMoments();
      } finally {
        writeLock.unlock();
      }
    }
  }

  @Override
  public final void stop() {
    checkMainThread();

    startCount--;
    // Only the last balancing stop unregisters; momentsById is kept as is.
    if (startCount == 0) {
      eventBus.unregister(this);

      momentSource.stop();
      momentSource.removeListener(sourceListener);
    } else if (startCount < 0) {
      Preconditions.checkState(false, "More stop() calls than start()");
    }
  }

  @Override
  public final boolean isStarted() {
    return startCount > 0;
  }

  @Override
  public final void addListener(MomentModelListener listener) {
    Preconditions.checkState(Threads.isMainThread());

    modelListeners.add(listener);
  }

  @Override
  public final void removeListener(MomentModelListener listener) {
    Preconditions.checkState(Threads.isMainThread());

    // Removing a listener that was never added throws.
    Preconditions.checkArgument(modelListeners.remove(listener), "Trying to remove unregistered listener");
  }

  @Override
  public final void addStateListener(ExportSession listener) {
    Preconditions.checkState(Threads.isMainThread());

    stateListeners.add(listener);
  }

  @Override
  public final void removeStateListener(ExportSession listener) {
    Preconditions.checkState(Threads.isMainThread());

    Preconditions.checkArgument(stateListeners.remove(listener), "Trying to remove unregistered listener");
  }

  @Override
  public final List<Moment> getFilteredMoments() {
    // Throws unless started; returns the immutable list built by the last refresh.
    checkStarted();

    readLock.lock();
    try {
      return filteredMoments;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public final List<Moment> getTimelineMoments() {
    checkStarted();

    readLock.lock();
    try {
      return timelineMoments;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public final List<Moment> getVisibleMoments() {
    checkStarted();

    readLock.lock();
    try {
      return visibleMoments;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public final MomentFilter getFilter() {
    checkStarted();

    readLock.lock();
    try {
      return currentFilter;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public final void setFilter(MomentFilter filter) {
    // When not started this throws through getFilteredMoments, but only after an equal filter has
    // already returned.
    writeLock.lock();
    try {
      // An equal filter skips both the recompute and the notification.
      if (currentFilter.equals(filter)) {
        return;
      }
      ImmutableList<Moment> oldFilteredMoments = (ImmutableList) getFilteredMoments();
      ImmutableList<Moment> oldVisibleMoments = (ImmutableList<Moment>) getVisibleMoments();
      MomentFilter oldFilter = currentFilter;

      // Only the filtered list changes; base, timeline and visible lists are reused.
      filteredMoments = filterMoments(filter);
      currentFilter = filter;
      // Passes the previous filter, whereas refreshMoments passes the current one.
      notifyListeners(oldFilteredMoments, oldVisibleMoments, oldFilter);
    } finally {
      writeLock.unlock();
    }
  }

  private ImmutableList<Moment> filterMoments(MomentFilter filter) {
    switch (filter.getType()) {
      // NONE and BEST return existing lists without copying.
      case NONE:
        return baseMoments;

      case BEST:
        return timelineMoments;

      case FACE:
        return ImmutableList.copyOf(
            Iterables.filter(baseMoments, new MatchesFilterPredicate(filter)));

      case PET:
        return ImmutableList.copyOf(
            Iterables.filter(baseMoments, moment -> moment.isManual()));
      case MANUAL:
        return ImmutableList.copyOf(
            Iterables.filter(baseMoments, moment -> moment.isManualCapture()));
      case TIMELAPSE:
        return ImmutableList.copyOf(
            Iterables.filter(baseMoments, TimelapseMomentPredicate.INSTANCE));
    }

    // A type added to MomentFilterType without a case here falls back to all base moments.
    L.w("links.moment.model", "Filter not implemented: %s. Returning all moments.", filter.getType());
    return baseMoments;
  }

  @Override
  public final void markPendingDeletes(List<MomentId> pendingDeleteMoments) {
    (new Object[1])[0] = pendingDeleteMoments.size();

    checkStarted();

    writeLock.lock();
    try {
      boolean added = false;
      // Unknown ids are logged and skipped; ids already pending do not count as added.
      for (MomentId moment : pendingDeleteMoments) {
        if (!momentsById.containsKey(moment)) {
          L.w("links.moment.model", "Pending delete moment does not exist in the model: %s", moment);
          continue;
        }
        (new Object[1])[0] = moment;
        if (pendingDeletes.add(moment)) {
          added = true;
        }
      }
      // No refresh, and so no notification, when nothing new was added.
      if (added) {
        refreshMoments();
      }
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public final void clearPendingDeletes() {
    checkStarted();

    writeLock.lock();
    try {
      pendingDeletes.clear();
      refreshMoments();
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public final void markSaving(MomentId saving) {
    (new Object[1])[0] = saving;

    checkStarted();

    writeLock.lock();
    try {
      // Unknown ids are ignored with a warning; a known id refreshes even if already marked.
      if (!momentsById.containsKey(saving)) {
        L.w("links.moment.model", "Saving moment does not exist in the model: %s", saving);
        return;
      }
      savingMoments.add(saving);
      refreshMoments();
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public final void unmarkSaving(MomentId saving) {
    (new Object[1])[0] = saving;

    checkStarted();

    writeLock.lock();
    try {
      if (!momentsById.containsKey(saving)) {
        L.w("links.moment.model", "Saving moment does not exist in the model: %s", saving);
        return;
      }
      savingMoments.remove(saving);
      refreshMoments();
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public final void clearSaving() {
    checkStarted();

    writeLock.lock();
    try {
      savingMoments.clear();
      refreshMoments();
    } finally {
      writeLock.unlock();
    }
  }

  final void removeMoment(MomentId momentId) {
    (new Object[1])[0] = momentId;

    writeLock.lock();
    try {
      // Removal and refresh go ahead even when the id is missing.
      if (!momentsById.containsKey(momentId)) {
        L.w("links.moment.model", "Trying to remove moment not present in allMoments.");
      }

      momentsById.remove(momentId);
      // Also dropped from both sets, so neither keeps ids that have left momentsById.
      savingMoments.remove(momentId);
      pendingDeletes.remove(momentId);
      refreshMoments();
    } finally {
      writeLock.unlock();
    }
  }

  final void refreshMoments() {
    // start calls this only after startCount has reached 1, so the check passes there.
    checkStarted();

    writeLock.lock();
    try {
      ImmutableList<Moment> oldCurrentMoments = (ImmutableList) getFilteredMoments();
      ImmutableList<Moment> oldVisibleMoments = (ImmutableList<Moment>) getVisibleMoments();
      // The auto-save option is read once per refresh.
      boolean isAutoSaveOn = autoSaveSettings.getAutoSaveOption() == AutoSaveOption.ON;

      // The callers don't care about moments that we are saving or have asked to be deleted. Exclude
      // those first.
      Iterable<Moment> nonHiddenMoments =
          Iterables.filter(momentsById.values(),
              new NotSavingPredicate(this));

      nonHiddenMoments =
          Iterables.filter(nonHiddenMoments,
              new NotPendingDeletePredicate(this));

      // The visible moments are the ones that would show up if you turned off filtering and
      // disabled auto-save.
      visibleMoments =
          ImmutableList.copyOf(
              Iterables.filter(nonHiddenMoments, HasMomentTypePredicate.INSTANCE));

      // Remove the visible moments from the rest.
      nonHiddenMoments =
          Iterables.filter(
              nonHiddenMoments,
              new NotVisibleMomentPredicate(this));

      // With auto-save on, keep only the moments that are not in the best tier.
      if (isAutoSaveOn) {
        // NotVisibleMomentPredicate reads model.visibleMoments when this copy runs, so
        // visibleMoments must be assigned above first or the old list is used.
        baseMoments =
            ImmutableList.copyOf(
                Iterables.filter(nonHiddenMoments, NotSavedPredicate.INSTANCE));
      } else {
        baseMoments = ImmutableList.copyOf(nonHiddenMoments);
      }

      // The timeline moments are best-tier moments that are not manual captures.
      timelineMoments =
          ImmutableList.copyOf(
              Iterables.filter(baseMoments, SavedNotSharedPredicate.INSTANCE));

      // Recomputed last because BEST returns timelineMoments and the other types filter
      // baseMoments.
      filteredMoments = filterMoments(currentFilter);

      ImmutableList.copyOf(pendingDeletes);

      // Notify the listeners of the updated moments.
      notifyListeners(oldCurrentMoments, oldVisibleMoments, currentFilter);
    } finally {
      writeLock.unlock();
    }
  }

  /**
   * While notifyScheduled stays true, later calls queue nothing, so the queued notifier keeps the
   * old lists from the first change.
   */
  private void notifyListeners(
      ImmutableList<Moment> oldFilteredMoments, ImmutableList<Moment> oldVisibleMoments,
      MomentFilter oldFilter) {

    // Notify the listeners on the Main Thread.
    if (notifyScheduled.compareAndSet(false, true)) {
      MomentListenerNotifier notifier = new MomentListenerNotifier(this, oldFilteredMoments, oldVisibleMoments, oldFilter);
      mainExecutor.execute(notifier);
    }
  }

  /** Requires this model to be started. */
  private void checkStarted() {
    // Reads startCount without taking a lock.
    Preconditions.checkState(isStarted(), "Must start the model.");
  }

  private static void checkMainThread() {
    Preconditions.checkState(Threads.isMainThread(), "Must be called on main thread.");
  }
}
