package unnamed;

/**
 * This is called after the faces are already hidden. With no handler set, the action runs at once
 * instead.
 */
public interface ConfirmationHandler {
    /**
     * Notify that {@code number} faces will be merged. The given {@code action} carries the
     * merge to run and the undo to run instead.
     */
    void requestMerge(int number, ActionCallback action);

    /**
     * Notify that {@code number} faces will be forgotten. The given {@code action} carries the
     * forget to run and the undo to run instead.
     */
    void requestForget(int number, ActionCallback action);
}
