/*
 * Abstract supplier of a Moment; the package-private constructor limits subclasses to this
 * package.
 */
package unnamed;

public abstract class MomentMetadataProvider {
    MomentMetadataProvider() {
    }

    public abstract Moment getMetadata();
}
