/*
 * Marks a Wi-Fi Direct link that is unusable; it adds nothing to WifiException.
 */
package com.google.android.apps.cerebra.links.camera.wifi;

public class WifiDirectManager$WifiDirectBadLinkException extends WifiNetworkManager.WifiException {}
