/*
 * Empty exception that handleError gets when the link drops in DISCOVER_SERVICES or CONNECTED.
 */
package com.google.android.apps.cerebra.links.camera.bluetooth;

public class GattRemotePeripheral$MyriadDisconnectException extends Exception {
}
