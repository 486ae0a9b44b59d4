/*
 * Subtype of DeviceManager$ConnectionFailedException, so catching that type also catches this.
 */
package com.google.android.apps.cerebra.links.camera.devices;

public class DeviceManager$ConnectionFailedProtocolErrorException extends DeviceManager$ConnectionFailedException {

}
