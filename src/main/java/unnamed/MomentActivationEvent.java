/*
 * Abstract event whose only declared property is a long adapter ID.
 */
package unnamed;

public abstract class MomentActivationEvent {
    public abstract long adapterId();
}
