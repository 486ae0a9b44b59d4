// The ACL link state of a peripheral as last reported to its GattConnection.
package unnamed;

public enum ConnectionStatus {
  UNKNOWN,
  CONNECTED,
  DISCONNECTED
}
