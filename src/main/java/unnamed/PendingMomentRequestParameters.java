/*
 * Abstract value holding a single flag, whether full stabilization is requested.
 */
package unnamed;

public abstract class PendingMomentRequestParameters
{
    public abstract boolean isFullStabilization();
}
