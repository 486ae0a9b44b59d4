/*
 * Immutable event that carries a PairedDevice and whether its connection is active, reported
 * through DeviceEnabledState's isEnabled. Equality compares device and flag against any
 * DeviceEnabledState.
 */
package unnamed;

public final class DeviceActiveConnectionChangedEvent extends DeviceEnabledState {
    private final PairedDevice device;
    private final boolean active;

    public DeviceActiveConnectionChangedEvent(PairedDevice device, boolean active) {
        // device is required so that equals and hashCode can dereference it.
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        this.active = active;
    }

    @Override
    public final PairedDevice getDevice() {
        return this.device;
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.device);
        boolean z = this.active;
        // 57 is the 52 literal characters plus 5 for the longest boolean text, false.
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(valueOf).length() + 57)));
        stringBuilder.append("DeviceActiveConnectionChangedEvent{device=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", active=");
        stringBuilder.append(z);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object that) {
        boolean z = true;
        if (that != this) {
            if (that instanceof DeviceEnabledState) {
                DeviceEnabledState deviceEnabledState = (DeviceEnabledState) that;
                // Works against any DeviceEnabledState subclass because it compares through the
                // getters.
                if (!this.device.equals(deviceEnabledState.getDevice()) || this.active != deviceEnabledState.isEnabled()) {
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
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((device.hashCode() ^ 1000003) * 1000003) ^ (active ? 1231 : 1237));
    }
}
