/*
 * Base list item that wraps a moment with active and toolbar flags. Its adapter id is the moment
 * id's hashCode widened to long.
 */
package unnamed;

public abstract class MomentListItem implements AdapterItem {
  MomentListItem() {
  }

  @Override
  public final long getAdapterId() {
    return getMetadata().getMomentId().hashCode();
  }

  public abstract Moment getMetadata();

  public abstract boolean isActive();

  public abstract boolean isToolbarVisible();

  public abstract MomentListItemBuilder toBuilder();
}
