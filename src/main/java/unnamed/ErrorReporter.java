/*
 * Forwards each reported exception to the GattConnection given at construction, through its
 * onIoQueueError method.
 */
package unnamed;

public class ErrorReporter {
    public final GattConnection callback;

    public void reportError(Exception exc) {
        this.callback.onIoQueueError(exc);
    }

    public ErrorReporter(GattConnection gattConnection) {
        this.callback = gattConnection;
    }
}
