package com.google.android.apps.cerebra.links.camera.wifi;

/**
 * A Wi-fi connection exception when Wifi-Direct is disabled
 */
public class WifiDirectManager$WifiDirectDisabledException extends WifiNetworkManager.WifiException {}
