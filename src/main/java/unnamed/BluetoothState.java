// Bluetooth connection state of a paired camera (PairedDevice.connectionState).
package unnamed;

public enum BluetoothState {
  DISCONNECTED,
  CONNECTING,
  CONNECTED
}
