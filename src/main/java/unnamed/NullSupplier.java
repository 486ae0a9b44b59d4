/*
 * Dagger factory whose get always returns null, shared as INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;

public final class NullSupplier implements Factory {

    @Override
    public final Object get() {
        return null;
    }

    public static final NullSupplier INSTANCE = new NullSupplier();

}
