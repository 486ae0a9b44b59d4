// Enum verifier of DeviceType (second protobuf copy): a number is in range when DeviceType has a constant for it.
package unnamed;

final class DeviceTypeVerifier implements esn {
    @Override
    public final boolean isInRange(int number) {
        return DeviceType.forNumber(number) != null;
    }
}
