/*
 * Shared Runnable that does nothing, used by TransferServiceClient.bind as the bind callback.
 */
package unnamed;

final class NoOpBindCallback implements Runnable {
    public static final Runnable INSTANCE = new NoOpBindCallback();

    private NoOpBindCallback() {
    }

    @Override
    public final void run() {
    }
}
