// Enum verifier of AutoTimeState (second protobuf copy): a number is in range when AutoTimeState has a constant for it.
package unnamed;

final class AutoTimeStateVerifier implements esn {
    @Override
    public final boolean isInRange(int number) {
        return AutoTimeState.forNumber(number) != null;
    }
}
