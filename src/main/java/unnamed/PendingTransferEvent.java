/*
 * Abstract value pairing a moment count with a failed moment count.
 */
package unnamed;

public abstract class PendingTransferEvent
{
    public abstract int momentCount();
    
    public abstract int failedMomentCount();
}
