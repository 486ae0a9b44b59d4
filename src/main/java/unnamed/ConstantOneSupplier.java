/*
 * Shared singleton Supplier that ignores all state and returns the Integer 1 from every get call.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class ConstantOneSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConstantOneSupplier();

    private ConstantOneSupplier() {
    }

    @Override
    public final Object get() {
        return Integer.valueOf(1);
    }
}
