// Bus event: the Wi-Fi link to a camera changed state (base of WifiStateChangedEvent).
package unnamed;

public abstract class WifiEvent {
}
