/*
 * Returns a new PrimesUtil.newBuilder() result on each get call.
 */
package unnamed;

public final class StaticValueSupplier implements ExecutorSupplier {
    @Override
    public final Object get() {
        return PrimesUtil.newBuilder();
    }
}
