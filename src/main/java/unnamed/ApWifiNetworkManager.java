package unnamed;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Singleton;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

@Singleton
@SuppressWarnings("deprecation")
public final class ApWifiNetworkManager extends WifiNetworkManager {
  static final int STATE_IDLE = 0;
  static final int STATE_DISCONNECTING = 2;
  static final int STATE_CHECK_CAMERA_CONNECTION = 4;
  static final int STATE_CONNECTED = 5;
  static final int STATE_CONNECT_FAILED = 6;

  /**
   * ConnectionTestTask and RetryConnectionTestRunnable read this and drop their results once it
   * leaves STATE_CHECK_CAMERA_CONNECTION.
   */
  public int state = STATE_IDLE;

  public final Runnable timeoutRunnable = new ConnectionTimeoutTask(this);

  public ConnectionTestTask connectionTestTask;
  public URL testUrl;
  public TargetNetworkReceiver networkReceiver;
  public WifiConnectionListener2 listener;
  public Toast toast;

  public String expectedNetworkName;
  public int networkId = -1;


  @Inject
  public ApWifiNetworkManager(@ApplicationContext Context context) {
    super(context);
  }

  /** Adds the camera's open access point {@code ssid} and joins it; TargetNetworkReceiver takes it from there. */
  @Override
  public final void requestNetwork(String ssid, String pin, WifiConnectionListener2 listener) {
    this.listener = listener;
    setTargetSsid(ssid);
    wifiLock.acquire();
    android.net.wifi.WifiConfiguration config = new android.net.wifi.WifiConfiguration();
    config.SSID = "\"" + ssid + "\"";
    config.allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.NONE);
    networkId = wifiManager.addNetwork(config);
    networkReceiver = new TargetNetworkReceiver(this);
    context.registerReceiver(networkReceiver,
        new android.content.IntentFilter(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION));
    startConnectionTimeout();
    state = 3;
    wifiManager.enableNetwork(networkId, true);
  }

  /** Sets the network name the camera's access point is expected to have (null: none). */
  public final void setTargetSsid(String ssid) {
    expectedNetworkName = ssid;
  }

  @Override
  public final void disconnect() {
    super.disconnect();
    disconnectNetwork();
  }

  @Override
  public final void cancelConnect() {
    cancelConnectionTest();
    super.cancelConnect();
  }

  /** The link passed its connection test: the connect ends and the session begins. */
  public final void markConnected() {
    onConnectComplete();
  }

  /** The link is up: traffic to the camera goes over its network. */
  public final void onConnected() {
    bindToNetwork(expectedNetworkName);
  }

  /** The established link to the camera's network was lost. */
  public final void onDisconnectFailed(Exception e) {
    onSessionFailed(e);
  }

  /** Bounds joining the network and the connection test (30 s, as for Wi-Fi Direct). */
  public final void startConnectionTimeout() {
    handler.removeCallbacks(timeoutRunnable);
    handler.postDelayed(timeoutRunnable, 30000L);
  }

  public final void disconnectNetwork() {
    state = STATE_DISCONNECTING;
    L.i("links.wifi", "Requesting network disconnect.");
    wifiManager.disconnect();
  }

  /**
   * Removes one pair of enclosing double quotes, as Android reports SSIDs quoted; a lone quote
   * character is returned unchanged.
   */
  public static String stripQuotes(String s) {
    if (s == null) {
      return null;
    }
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
      return s.substring(1, s.length() - 1);
    }
    return s;
  }

  static InetAddress getGatewayAddress(DhcpInfo info) {
    try {
      // Without DHCP info a fixed literal address is used; parsing a literal does no lookup, so
      // the catch is not expected to run.
      return info == null ? InetAddress.getByName("192.168.49.10") : intToInetAddress(info.gateway);
    } catch (UnknownHostException e) {
      Preconditions.checkArgument(false);
      return null;
    }
  }

  // The lowest byte of the int is the first octet of the address.
  static InetAddress intToInetAddress(int address) {
    try {
      // 0x0A31A8C0 gives 192.168.49.10.
      return InetAddress.getByAddress(new byte[] {
          (byte) (address & 0xff), (byte) (address >> 8 & 0xff),
          (byte) (address >> 16 & 0xff), (byte) (address >> 24 & 0xff)});
    } catch (UnknownHostException e) {
      L.e("links.wifi", "InetAddress.getByAddress(%d) failed", address);
      return null;
    }
  }

  /** The DHCP gateway (the camera, in AP mode) as an address. */
  public static InetAddress gatewayAddress(DhcpInfo info) {
    return getGatewayAddress(info);
  }

  /** An IPv4 address packed in an int as DhcpInfo packs it. */
  public static InetAddress ipv4Address(int address) {
    return intToInetAddress(address);
  }

  /**
   * Two nulls are not considered equal.
   */
  public static boolean equalsIgnoreQuotes(String a, String b) {
    return a != null && b != null && stripQuotes(a).equals(stripQuotes(b));
  }

  // Binds the process to the network whose name matches expectedNetworkName.
  public final boolean bindToNetwork(String ssid) {
    L.i("links.wifi", "bindProcessToNetwork: %s", ssid);
    Network network = null;

    // Matching uses expectedNetworkName, and ssid is only logged; a null or empty ssid leaves
    // network null, which clears the binding.
    if (!Strings.isNullOrEmpty(ssid)) {
      final String expected = expectedNetworkName;
      for (Network candidate : connectivityManager.getAllNetworks()) {
        NetworkInfo info = connectivityManager.getNetworkInfo(candidate);
        if (info != null && equalsIgnoreQuotes(expected, info.getExtraInfo())) {
          network = candidate;
          break;
        }
      }
      if (network == null) {
        L.e("links.wifi", "Unable to find network to bind.");
        return false; // Couldn't find Wifi.
      }
    }

    // Passing null to this method resets the binding.
    return connectivityManager.bindProcessToNetwork(network);
  }

  public final void cancelConnectionTest() {
    if (connectionTestTask != null) {
      connectionTestTask.cancel(false);
      connectionTestTask = null;
    }
  }

  /**
   * The timeout is removed before the listener is told, so it cannot fire after this failure.
   */
  final void onConnectFailed(Exception e) {
    L.e("links.wifi", "Wifi Connect Failed: ", e);
    handler.removeCallbacks(timeoutRunnable);
    reportConnectionFailure(e);
    state = STATE_CONNECT_FAILED;
    listener.onError(e);
  }
}
