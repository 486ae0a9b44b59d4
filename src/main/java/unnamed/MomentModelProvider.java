/*
 * Abstract supplier of a MomentId; the package-private constructor limits subclasses to this
 * package.
 */
package unnamed;

public abstract class MomentModelProvider {
    MomentModelProvider() {
    }

    public abstract MomentId getModel();
}
