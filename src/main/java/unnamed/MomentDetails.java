/*
 * Abstract adapter item exposing an id, kind, name, count and start and end values. Its
 * package-private constructor limits subclasses to this package.
 */
package unnamed;

public abstract class MomentDetails implements AdapterItem {
    MomentDetails() {
    }

    @Override
    public abstract long getAdapterId();

    abstract int getKind();

    public abstract String getName();

    public abstract int getCount();

    public abstract int getStart();

    public abstract int getEnd();
}
