/*
 * Dagger factory that builds a new TransferServiceClient on each get() or create() call; INSTANCE
 * holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class ClientFactory implements Factory {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public static TransferServiceClient create() {
        return new TransferServiceClient();
    }

    @Override
    public final Object get() {
        return new TransferServiceClient();
    }
}
