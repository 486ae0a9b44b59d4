/*
 * Abstract check with a single method reporting whether it passes.
 */
package unnamed;

public abstract class CameraCheck {
    public abstract boolean passes();
}
