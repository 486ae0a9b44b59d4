package unnamed;

import java.util.List;

/**
 * The Moment Model contains both the data (moments) and the way that it is used.
 */
public interface MomentModel {
  /**
   * Starts the model. Requires {@link #stop} to be called the same number of times eventually.
   * If the model is already started, this is a NOP.
   */
  void start();

  /**
   * Balances a call to {@link #start()}. The model will shut down after all start calls
   * have been stopped.
   */
  void stop();

  /** Returns whether the model is started. */
  boolean isStarted();

  /** Adds a listener for the model. Must be called on the Main Thread. */
  void addListener(MomentModelListener listener);

  /** Removes a listener from the model. */
  void removeListener(MomentModelListener listener);

  /** Adds a listener for state changes in the model. Must be called on the Main Thread. */
  void addStateListener(ExportSession listener);

  /** Removes a state listener from the model. */
  void removeStateListener(ExportSession listener);

  /** Returns all the available moments from the source after the filter is applied. */
  List<Moment> getFilteredMoments();

  /** Returns the moments that are suitable to show on the timeline. */
  List<Moment> getTimelineMoments();

  /**
   * Returns the moments that are neither saving nor pending delete, before any filters or
   * auto-save are applied.
   */
  List<Moment> getVisibleMoments();

  /** Returns the active filter. */
  MomentFilter getFilter();

  /** Apply a new filter to the moments returned. Does nothing if the filter is the same. */
  void setFilter(MomentFilter filter);

  /** Marks these moments as deleted or in progress of being deleted so they are omitted. */
  void markPendingDeletes(List<MomentId> moments);

  /** Removes all of the pending delete moments. */
  void clearPendingDeletes();

  /** Marks this moment as saving so that it is hidden while saving. */
  void markSaving(MomentId momentId);

  /** Removes this moment from the saving set, making it eligible to be shown again. */
  void unmarkSaving(MomentId momentId);

  /** Removes all of the saving moments. */
  void clearSaving();
}
