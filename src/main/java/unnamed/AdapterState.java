package unnamed;

/**
 * Bluetooth adapter state changed event.
 */
public abstract class AdapterState {

    public abstract int getState();

    /**
     * Wraps a raw BluetoothAdapter state int; AdapterStateReceiver posts one only for STATE_ON and
     * STATE_OFF.
     */
    public static AdapterState fromState(int state) {
        return new BluetoothStateChangedEventImpl(state);
    }
}
