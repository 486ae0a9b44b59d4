/*
 * Abstract event carrying an action ID and its target moment's metadata.
 */
package unnamed;

public abstract class MomentActionEvent {
    public abstract int actionId();

    public abstract Moment momentMetadata();
}
