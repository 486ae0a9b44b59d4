/*
 * Empty checked exception handed to handleError when GATT service discovery fails.
 */
package com.google.android.apps.cerebra.links.camera.bluetooth;

public class GattRemotePeripheral$DiscoverServicesFailedException extends Exception {
}
