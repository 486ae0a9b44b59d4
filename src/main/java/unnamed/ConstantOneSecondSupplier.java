/*
 * Shared singleton Supplier whose get always returns the Integer 1, boxed through Integer.valueOf
 * on each call.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class ConstantOneSecondSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConstantOneSecondSupplier();

    private ConstantOneSecondSupplier() {
    }

    @Override
    public final Object get() {
        return Integer.valueOf(1);
    }
}
