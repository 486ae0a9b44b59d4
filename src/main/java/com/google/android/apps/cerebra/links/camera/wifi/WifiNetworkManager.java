// Base of the two ways to reach the camera over Wi-Fi (WifiDirectManager, ApWifiNetworkManager): shared radios, lock and the connect/session reporting hooks.
package com.google.android.apps.cerebra.links.camera.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.eventbus.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.ConnectionMode;
import unnamed.ConnectionType3;
import unnamed.WifiConnectionListener2;

public abstract class WifiNetworkManager {

  public final Context context;
  public final WifiManager wifiManager;
  public final ConnectivityManager connectivityManager;
  /** Held from a connect request until the link is torn down. */
  public final WifiManager.WifiLock wifiLock;
  /** The main-looper handler; set here because subclasses register receivers on it in their constructors. */
  @Inject public Handler handler = new Handler(Looper.getMainLooper());
  @Inject public EventBus eventBus;
  @Inject public AnalyticsReporter analyticsReporter;
  @Inject @Named("enableDebugInfoWiFiConfig") public BooleanConfig enableDebugInfoWiFiConfig;

  /** The link being set up or in use, and when its connect and session started. */
  public ConnectionType3 connectionType = ConnectionType3.UNKNOWN;
  public long connectStartTime;
  public long sessionStartTime;

  public WifiNetworkManager(Context context) {
    this.context = context;
    this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    this.connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "links.wifi");
    this.wifiLock.setReferenceCounted(false);
  }

  /** True when this way of connecting can be used on this phone now. */
  public boolean isEnabled() {
    return wifiManager.isWifiEnabled();
  }

  /** Joins (or forms) the camera's network; the listener hears onConnected or onError. */
  public void requestNetwork(String deviceAddress, String pin, WifiConnectionListener2 listener) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot request a network");
  }

  void onConnectStarted(ConnectionType3 type) {
    connectionType = type;
    connectStartTime = SystemClock.elapsedRealtime();
    analyticsReporter.report(null, AnalyticsEvent.APP_WIFI_CONNECT_STARTED, type);
  }

  /** The network is configured on the phone; the camera is now being told to join it. */
  void onConnectConfigured() {
    L.i("links.wifi", "Wi-Fi configured after %dms", SystemClock.elapsedRealtime() - connectStartTime);
  }

  /** The link passed its connection test: the connect ends and the session begins. */
  protected void onConnectComplete() {
    sessionStartTime = SystemClock.elapsedRealtime();
    analyticsReporter.report(null, AnalyticsEvent.APP_WIFI_CONNECT_SUCCEEDED, connectionType);
    analyticsReporter.report(null, AnalyticsEvent.APP_WIFI_SESSION_STARTED, connectionType);
  }

  void onConnectFailed(Exception e) {
    reportConnectionFailure(e);
    releaseWifiLock();
  }

  /** An established session was lost. */
  protected void onSessionFailed(Exception e) {
    L.w("links.wifi", e, "Wi-Fi session failed after %dms",
        SystemClock.elapsedRealtime() - sessionStartTime);
    analyticsReporter.report(null, AnalyticsEvent.APP_WIFI_SESSION_FAILED, e.getClass().getName());
    releaseWifiLock();
  }

  /** Ends an established session on request (the caller then tears the link down). */
  public void disconnect() {
    analyticsReporter.report(null, AnalyticsEvent.APP_WIFI_SESSION_SUCCEEDED, connectionType);
  }

  /** Gives up a connect attempt that has not finished; it counts as a failed connect. */
  public void cancelConnect() {
    L.i("links.wifi", "Wi-Fi connect cancelled after %dms", SystemClock.elapsedRealtime() - connectStartTime);
    reportConnectionFailure(new WifiDisconnectException());
  }

  /** The kind of link now in use (analytics). */
  public final void setConnectionMode(ConnectionMode mode) {
    connectionType = ConnectionType3.forNumber(mode.getNumber());
  }

  public final void reportConnectionFailure(Exception e) {
    analyticsReporter.report(null, AnalyticsEvent.APP_WIFI_CONNECT_FAILED, e.getClass().getName());
  }

  /** True when any network of the phone runs over a VPN. */
  public final boolean isVpnConnected() {
    for (android.net.Network network : connectivityManager.getAllNetworks()) {
      android.net.NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
      if (caps != null && caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)) {
        return true;
      }
    }
    return false;
  }

  public final void releaseWifiLock() {
    if (wifiLock.isHeld()) {
      wifiLock.release();
    }
  }

  /** Any failure to bring up or keep the Wi-Fi link. */
  public static class WifiException extends Exception {
  }

  public static class WifiDisabledException extends WifiException {
  }

  public static class WifiDisconnectException extends WifiException {
  }

  public static class WifiConfigurationException extends WifiException {
  }

  public static class WifiTimeoutException extends WifiException {
  }

  public static class WifiBusyException extends WifiException {
  }

  /** A VPN is up, so traffic to the camera's address would not stay on the local link. */
  public static class VpnConnectedException extends WifiException {
  }
}
