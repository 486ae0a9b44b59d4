/*
 * Empty exception that handleError gets when the link drops during MTU_EXCHANGE.
 */
package com.google.android.apps.cerebra.links.camera.bluetooth;

public class GattRemotePeripheral$SidecarDisconnectException extends Exception {
}
