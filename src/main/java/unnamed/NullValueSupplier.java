/*
 * Dagger factory that returns null from every get call, exposed as the single INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;

public final class NullValueSupplier implements Factory {
    @Override
    public final Object get() {
        return null;
    }

    public static final NullValueSupplier INSTANCE = new NullValueSupplier();
}
