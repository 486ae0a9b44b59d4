/*
 * Reports a device without the Wi-Fi Direct feature; it adds nothing to WifiException.
 */
package com.google.android.apps.cerebra.links.camera.wifi;

public class WifiDirectManager$WifiDirectNotSupportedException extends WifiNetworkManager.WifiException {}
