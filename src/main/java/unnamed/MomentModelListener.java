package unnamed;

/**
 * To be notified when state of the model change. These callbacks always occur on the Main Thread.
 */
public interface MomentModelListener {
  /** {@code moment} was added to the filtered moments. */
  void onMomentAdded(Moment moment);

  /** {@code moment} was changed in the filtered moments. */
  void onMomentUpdated(Moment moment);

  /** The filter of the model changed. */
  void onFilterChanged(MomentFilter filter);

  /** Called when the model has been loaded. */
  void onModelLoaded();

  /** Called when the model has been unloaded. */
  void onModelUnloaded();
}
