// The PrimesFlags builder PrimesUtil.newBuilder hands out.
package unnamed;

public final class FlagsBuilderHelper extends PrimesFlagsBuilder {
    FlagsBuilderHelper(byte unused) {
    }
}
