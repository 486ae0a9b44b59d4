/*
 * Abstract moment action with resource IDs, a display priority and a load flag; the builder
 * creates MomentActionValue instances.
 */
package unnamed;

public abstract class MomentAction
implements Comparable {
    public static MomentActionBuilder builder() {
        return new MomentActionBuilder().setEnabledDuringLoad(true);
    }

    public abstract int actionId();

    public abstract int iconResId();

    public abstract int textResId();

    public abstract int contentDescriptionResId();

    abstract int displayPriority();

    public abstract boolean enabledDuringLoad();

    @Override
    public int compareTo(Object object) {
        MomentAction other = (MomentAction)object;
        // Sorts ascending, so priority 1 comes before 5. Equal priorities compare as 0 even when
        // other fields differ.
        return Integer.compare(this.displayPriority(), other.displayPriority());
    }
}
