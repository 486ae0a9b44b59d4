// Wi-Fi link state of a paired camera (PairedDevice.secureConnectionState).
package unnamed;

public enum WifiState {
  DISCONNECTED,
  CONNECTING,
  CONNECTED
}
