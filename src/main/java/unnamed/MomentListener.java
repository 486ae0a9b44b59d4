/*
 * Callbacks that report moment model state: loading, selection, changes, visibility and refresh.
 */
package unnamed;

/**
 * Callbacks for moment model state.
 */
public interface MomentListener {

    void onLoaded();

    void onMomentSelected(MomentId id);

    void onMomentChanged(final MomentId id, final Moment moment, final Moment storedMoment);

    void onMoment(Moment moment);

    void onVisibilityChanged(boolean visible);

    void onRefresh();
}
