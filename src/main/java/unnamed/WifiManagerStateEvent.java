// Bus event: the phone's Wi-Fi radio was switched on or off (base of AndroidWifiManagerStateChangedEvent).
package unnamed;

public abstract class WifiManagerStateEvent {
}
