/*
 * Event carrying a single int Bluetooth adapter state; toString, equals and hashCode all depend
 * only on that int.
 */
package unnamed;

public final class AndroidBluetoothAdapterStateChangedEvent extends BluetoothAdapterStateEvent {
    private final int bluetoothAdapterState;

    public AndroidBluetoothAdapterStateChangedEvent(int bluetoothAdapterState) {
        this.bluetoothAdapterState = bluetoothAdapterState;
    }

    @Override
    public final int getBluetoothAdapterState() {
        return this.bluetoothAdapterState;
    }

    @Override
    public final String toString() {
        int state = this.bluetoothAdapterState;
        // 75 is only the starting capacity, and the builder grows if the text turns out longer.
        StringBuilder builder = new StringBuilder(75);
        builder.append("AndroidBluetoothAdapterStateChangedEvent");
        builder.append("{");
        builder.append("bluetoothAdapterState=").append(state);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof BluetoothAdapterStateEvent) {
            BluetoothAdapterStateEvent other = (BluetoothAdapterStateEvent) o;
            return this.bluetoothAdapterState == other.getBluetoothAdapterState();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XORs the state with 1000003, so state 12 gives 1000015, and equal states always give
        // equal codes.
        return this.bluetoothAdapterState ^ 1000003;
    }
}
