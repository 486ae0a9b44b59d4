/*
 * Abstract event that exposes a Bluetooth adapter state as an int.
 */
package unnamed;

public abstract class BluetoothAdapterStateEvent {
    public abstract int getBluetoothAdapterState();
}
