/*
 * Empty checked exception whose class alone names the failure; it carries no message.
 */
package com.google.android.apps.cerebra.links.camera.bluetooth;

public class GattRemotePeripheral$GattConnectTimeoutException extends Exception {
}
