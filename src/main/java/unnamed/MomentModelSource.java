/*
 * Abstract source of a MomentId; the package-private constructor limits subclasses to this
 * package.
 */
package unnamed;

public abstract class MomentModelSource {
    MomentModelSource() {
    }

    public abstract MomentId getModel();
}
