/*
 * Multi-pairing on or off, read from one bit of the device settings.
 */
package unnamed;

public enum MultiPairingState {
    MULTI_ON,
    MULTI_OFF
}
