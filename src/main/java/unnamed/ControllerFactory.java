/*
 * Dagger factory that returns a new BakeryController on every get call; the static method does the
 * same.
 */
package unnamed;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory {
    static {
        new ControllerFactory();
    }

    public static BakeryController newBakeryController() {
        return new BakeryController();
    }

    @Override
    public final Object get() {
        return new BakeryController();
    }
}
