package unnamed;

/**
 * Holds a single state container.
 */
public final class FeedbackStateHolder {
    /**
     * Created eagerly, so state is non-null until reassigned.
     */
    public StateContainer state = new StateContainer();
}
