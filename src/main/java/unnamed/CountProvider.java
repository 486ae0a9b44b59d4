/*
 * Abstract count supplier; the package-private constructor keeps subclasses inside this package.
 */
package unnamed;

public abstract class CountProvider {
    CountProvider() {
    }

    public abstract int getCount();
}
