/*
 * Immutable event giving a PairedDevice's battery level as a byte together with its ChargeState2,
 * exposed through DeviceFlagsPayload's getFlags and getPayload. Equality holds against any
 * DeviceFlagsPayload with the same device, byte and payload.
 */
package unnamed;

public final class DeviceBatteryStatusChangedEvent extends DeviceFlagsPayload {
    private final PairedDevice device;
    private final byte batteryLevel;
    private final ChargeState2 chargeState;

    public DeviceBatteryStatusChangedEvent(PairedDevice device, byte batteryLevel, ChargeState2 chargeState) {
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        // The level is stored as a signed byte, so a raw value above 127 reads back negative, e.g.
        // 200 as -56.
        this.batteryLevel = batteryLevel;
        if (chargeState == null) {
            throw new NullPointerException("Null chargeState");
        }
        this.chargeState = chargeState;
    }

    @Override
    public final PairedDevice getDevice() {
        return this.device;
    }

    @Override
    public final byte getFlags() {
        return this.batteryLevel;
    }

    @Override
    public final ChargeState2 getPayload() {
        return this.chargeState;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.device);
        byte b = this.batteryLevel;
        String valueOf2 = String.valueOf(this.chargeState);
        // 73 is the 69 literal characters plus 4 for the longest byte text, -128.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(valueOf).length() + 73 + String.valueOf(valueOf2).length());
        stringBuilder.append("DeviceBatteryStatusChangedEvent{device=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", batteryLevel=");
        stringBuilder.append(b);
        stringBuilder.append(", chargeState=");
        stringBuilder.append(valueOf2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object that) {
        boolean z = true;
        if (that != this) {
            if (that instanceof DeviceFlagsPayload) {
                DeviceFlagsPayload deviceFlagsPayload = (DeviceFlagsPayload) that;
                if (!this.device.equals(deviceFlagsPayload.getDevice()) || this.batteryLevel != deviceFlagsPayload.getFlags() || !this.chargeState.equals(deviceFlagsPayload.getPayload())) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The byte is sign-extended to int before the XOR, so a level of -1 contributes
        // 0xFFFFFFFF.
        return (((device.hashCode() ^ 1000003) * 1000003) ^ batteryLevel) * 1000003 ^ chargeState.hashCode();
    }
}
