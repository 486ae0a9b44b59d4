// Enum verifier of SyncTrigger (second protobuf copy): a number is in range when SyncTrigger has a constant for it.
package unnamed;

final class SyncTriggerVerifier implements esn {
    @Override
    public final boolean isInRange(int number) {
        return SyncTrigger.forNumber(number) != null;
    }
}
