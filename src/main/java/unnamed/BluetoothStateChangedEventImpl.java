/*
 * Immutable value holding one Bluetooth adapter state as an int. The constructor stores it,
 * getState returns it, and equals, hashCode and toString are all derived from that one int.
 */
package unnamed;

final class BluetoothStateChangedEventImpl extends AdapterState {
    private final int adapterState;

    BluetoothStateChangedEventImpl(int i) {
        this.adapterState = i;
    }

    @Override
    public final int getState() {
        return this.adapterState;
    }

    @Override
    public final String toString() {
        int i = this.adapterState;
        return new StringBuilder(61).append("BluetoothStateChangedEvent{bluetoothAdapterState=").append(i).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AdapterState counts as a match, not just this class, so two different
        // implementations holding the same state compare equal.
        if (!(obj instanceof AdapterState)) {
            return false;
        }
        AdapterState adapterState = (AdapterState) obj;
        if (this.adapterState != adapterState.getState()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the state feeds the hash, so equal states hash alike; e.g. state 12 gives 12 ^
        // 1000003 = 1000015.
        return this.adapterState ^ 1000003;
    }
}
