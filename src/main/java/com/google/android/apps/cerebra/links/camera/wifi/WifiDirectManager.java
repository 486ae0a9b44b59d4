/*
 * Sets up a Wi-Fi Direct link, with this phone as group owner or as a client of a given peer,
 * through a state machine that runs on the handler. requestNetwork records the listener and the
 * peer config, then posts runStateMachine along with a 30 s timeout task. The machine reads only
 * fields (p2pEnabled, group, connectionInfo, networkInfo, peers and the in-flight flags), so any
 * code that updates them must re-run it through notifyStateChanged. An owner goes IDLE,
 * WAIT_FOR_GROUP, WAIT_FOR_JOIN, CONNECTION_TEST. A client goes IDLE, DISCOVERING, DISCOVERED and
 * on to CONNECTION_TEST once WAIT_FOR_CONNECT sees the link. Leftover groups pass through TEARDOWN
 * back to IDLE, and failures end in FAILED through handleConnectFailure.
 */
package com.google.android.apps.cerebra.links.camera.wifi;

import android.content.Context;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Toast;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import unnamed.BooleanConfig;
import unnamed.ConnectListener;
import unnamed.ConnectionTestTask2;
import unnamed.ConnectionType3;
import unnamed.CancelConnectListener;
import unnamed.CreateGroupListener;
import unnamed.DiscoverPeersListener;
import unnamed.ManagerConnectionTimeoutTask;
import unnamed.NotifyDisconnectedTask;
import unnamed.NotifyErrorTask;
import unnamed.P2pStateReceiver;
import unnamed.RemoveGroupListener;
import unnamed.WifiConnectionListener2;
import unnamed.WifiDirectState;
import unnamed.WifiStateChangedEvent;
import com.google.common.base.Preconditions;

/**
 * Implementation of {@link WifiNetworkManager} using Wifi-Direct API's.
 */
@Singleton
public class WifiDirectManager extends WifiNetworkManager {

  /**
   * Field-injected after the constructor runs, so isEnabled must not be called from the
   * constructor.
   */
  @Inject @Named("enableWifiDirectConfig") public BooleanConfig enableWifiDirectConfig;
  @Inject @Named("enableWifiDirectClientConfig") public BooleanConfig enableWifiDirectClientConfig;

  /**
   * Read once in the constructor from the "android.hardware.wifi.direct" system feature; when
   * false, p2pManager is null and nothing may call it.
   */
  private final boolean supportsWifiDirect;
  private Toast statusToast;

  private final WifiP2pManager p2pManager;
  /**
   * Null means group-owner mode; otherwise it holds the peer address and keypad PIN. Both the
   * state machine and the connection test pick their branch on this.
   */
  public WifiP2pConfig connectConfig;

  /**
   * Static address handed to the joining client in owner mode, computed in the WAIT_FOR_GROUP
   * step.
   */
  private InetAddress clientAddress;
  /**
   * Null outside a run: opened in the IDLE step and cleared by closeChannel during teardown, which
   * the IDLE step asserts before it reopens the channel.
   */
  private WifiP2pManager.Channel p2pChannel;

  private P2pStateReceiver receiver;
  public boolean p2pEnabled;
  public boolean peerDiscoveryActive;
  public WifiP2pInfo connectionInfo;
  public WifiP2pGroup group;
  public WifiP2pDeviceList peers;
  public NetworkInfo networkInfo;

  /**
   * Set by requestNetwork, which refuses a second request while this is true; the machine does
   * nothing past TEARDOWN handling while it is false.
   */
  public boolean networkRequested;
  public WifiConnectionListener2 callback;
  public long requestStartTime;
  public ConnectionTestTask2 connectionTestTask;
  public final Runnable retryTask;
  /**
   * The in-flight and waiting flags keep teardown from racing calls that are still pending;
   * waitingOnGroup and clientConnectInFlight are cleared at the start of runStateMachine once
   * their outcome shows in networkInfo.
   */
  public boolean createGroupInFlight;
  public boolean removeGroupInFlight;
  public boolean waitingOnGroup;
  public boolean clientConnectInFlight;
  /**
   * Baseline for the 2000 ms limit on waiting for group creation during TEARDOWN.
   */
  public long teardownStartTime;

  public WifiDirectState state;
  private static final long TEARDOWN_TIMEOUT_MS = 2000;

  @Inject
  public WifiDirectManager(@ApplicationContext Context context) {
    // The receiver and retry task take this object, so both exist before any broadcast can arrive.
    super(context);
    this.receiver = new P2pStateReceiver(this);
    this.retryTask = new ManagerConnectionTimeoutTask(this);
    this.state = WifiDirectState.IDLE;

    supportsWifiDirect = context.getPackageManager()
      .hasSystemFeature("android.hardware.wifi.direct");
    Object[] logArgs = new Object[]{
      this.supportsWifiDirect
    };
    if (this.supportsWifiDirect) {
      this.p2pManager = (WifiP2pManager) context.getSystemService("wifip2p");
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.net.wifi.p2p.STATE_CHANGED");
      filter.addAction("android.net.wifi.p2p.PEERS_CHANGED");
      filter.addAction("android.net.wifi.p2p.CONNECTION_STATE_CHANGE");
      filter.addAction("android.net.wifi.p2p.DISCOVERY_STATE_CHANGE");
      filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      // Passing the handler delivers the p2p and connectivity broadcasts on the handler's thread,
      // the same thread the state machine runs on.
      context.registerReceiver(this.receiver, filter, null, this.handler);
    } else {
      this.p2pManager = null;
      this.p2pChannel = null;
    }
  }

  @Override
  public final boolean isEnabled() {
    return this.supportsWifiDirect && this.enableWifiDirectConfig.get();
  }

  @Override
  public final void requestNetwork(String deviceAddress, String pin, WifiConnectionListener2 listener) {
    String TAG = "links.wifi";
    // Without a peer to join, this device becomes the group owner.
    boolean isGroupOwner = deviceAddress == null || pin == null;
    L.i(TAG, "requestNetwork, GO " + isGroupOwner);
    // A second request without resetting networkRequested throws IllegalStateException.
    Preconditions.checkState(!this.networkRequested);
    this.callback = listener;
    this.networkRequested = true;
    this.requestStartTime = SystemClock.elapsedRealtime();
    this.onConnectStarted(isGroupOwner ? ConnectionType3.DIRECT_GO : ConnectionType3.DIRECT_CLIENT);
    // Early failures pass notifyAsync true, so the listener hears of the error on a later handler
    // turn, after requestNetwork has returned.
    if (!this.wifiManager.isWifiEnabled()) {
      L.w(TAG, "Wifi is not enabled");
      this.handleConnectFailure(new WifiNetworkManager.WifiDisabledException(), true);
    } else if (!this.supportsWifiDirect) {
      L.w(TAG, "Wifi Direct not supported");
      this.handleConnectFailure(new WifiDirectManager$WifiDirectNotSupportedException(), true);
    } else if (!this.p2pEnabled) {
      L.w(TAG, "Wifi Direct is not enabled");
      this.handleConnectFailure(new WifiDirectManager$WifiDirectDisabledException(), true);
    } else {
      if (this.enableDebugInfoWiFiConfig.get()) {
        String modeName = isGroupOwner ? "GO" : "client";
        String message = String.format("Connecting using Wi-Fi Direct (%s)", modeName);
        this.statusToast = Toast.makeText(this.context, message, 0);
        this.statusToast.show();
      }
      // Held for the whole attempt; the wifiLock is acquired only on this path, not on the
      // early-failure paths above.
      this.wifiLock.acquire();
      if (isGroupOwner) {
        this.connectConfig = null;
      } else {
        this.connectConfig = new WifiP2pConfig();
        this.connectConfig.deviceAddress = deviceAddress;
        this.connectConfig.wps.pin = pin;
        // WpsInfo.KEYPAD
        this.connectConfig.wps.setup = 2;
      }
      // Posted rather than called, so the machine starts on the handler thread.
      this.handler.post(this::runStateMachine);
      // retryTask fires 30 s later unless cancelConnectionTimeout or handleConnectFailure removes
      // it first.
      this.handler.postDelayed(this.retryTask, 30000L);
    }
  }

  /** Wi-Fi Direct can be used: the phone has it and the flag allows it. */
  public final boolean isSupported() {
    return isEnabled();
  }

  /** Wi-Fi Direct can be used (isEnabled). */
  public final boolean isAvailable() {
    return isEnabled();
  }

  /** Starts a Wi-Fi Direct link; null address and pin make this phone the group owner. */
  public final void connect(String deviceAddress, String pin, WifiConnectionListener2 listener) {
    requestNetwork(deviceAddress, pin, listener);
  }

  /** Stops the 30 s connect timeout (retryTask). */
  public final void cancelConnectionTimeout() {
    this.handler.removeCallbacks(this.retryTask);
  }

  /** Stops a peer discovery still running. */
  public final void stopDiscovery() {
    if (this.peerDiscoveryActive) {
      this.p2pManager.stopPeerDiscovery(this.p2pChannel, null);
    }
  }

  /** A connect attempt failed (see handleConnectFailure). */
  public final void failConnection(Exception exception, boolean notifyAsync) {
    handleConnectFailure(exception, notifyAsync);
  }

  /** An established link failed its recheck. */
  public final void reportError(Exception exception) {
    onSessionFailed(exception);
  }

  /** The phone's connectivity changed while connected (a VPN, another network): test the link again. */
  public final void onConnectivityChanged(boolean allowRedirects) {
    startConnectionTest(allowRedirects);
  }

  /** A p2p callback or broadcast changed what the state machine waits on. */
  public final void notifyStateChanged() {
    runStateMachine();
  }

  /**
   * Ignored when no network is requested. Otherwise it stops the timeout and any connection test
   * and moves to FAILED before telling the listener. networkRequested stays true here.
   */
  public final void handleConnectFailure(Exception exception, boolean notifyAsync) {
    String TAG = "links.wifi";
    if (!this.networkRequested){
      L.i(TAG, "Wifi connect failed but no network currently requested");
    } else {
      L.e(TAG, exception, "Wifi Connect Failed");
      this.handler.removeCallbacks(this.retryTask);
      this.cancelConnectionTest();
      this.onConnectFailed(exception);
      setState(WifiDirectState.FAILED);
      // Async delivery is used when the caller is still inside requestNetwork; a direct call is
      // used from inside the state machine.
      if (notifyAsync) {
        this.handler.post(new NotifyErrorTask(this, exception));
      } else if (this.callback != null) {
        this.callback.onError(exception);
      }
    }
  }

  /**
   * All three sources must agree before the link counts: the group, the connection info (formed,
   * owner) and networkInfo CONNECTED.
   */
  private final boolean isGroupOwnerConnected() {
    return this.group != null
      && this.group.isGroupOwner()
      && this.connectionInfo != null
      && this.connectionInfo.groupFormed
      && this.connectionInfo.isGroupOwner
      && this.networkInfo != null
      && this.networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
  }

  /**
   * Client-role counterpart of isGroupOwnerConnected.
   */
  private final boolean isClientConnected() {
    return this.group != null
      && !this.group.isGroupOwner()
      && this.connectionInfo != null
      && this.connectionInfo.groupFormed
      && !this.connectionInfo.isGroupOwner
      && this.networkInfo != null
      && this.networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
  }

  /**
   * Any formed, connected group in either role; a true result in IDLE means a leftover group that
   * must be torn down first.
   */
  private final boolean isGroupFormedConnected() {
    return this.group != null
      && this.connectionInfo != null
      && this.connectionInfo.groupFormed
      && this.networkInfo != null
      && this.networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
  }

  private final boolean isNetworkState(NetworkInfo.DetailedState state) {
    return this.networkInfo != null && this.networkInfo.getDetailedState() == state;
  }

  /**
   * Example: TEARDOWN to FAILED is dropped, while TEARDOWN to IDLE is applied.
   */
  public final void setState(WifiDirectState state) {
    // Once tearing down, only a transition back to IDLE is accepted.
    if (this.state == WifiDirectState.TEARDOWN && state != WifiDirectState.IDLE) {
      Object[] logArgs = new Object[]{
        this.state,
        state
      };
    } else {
      Object[] logArgs = new Object[]{
        this.state,
        state
      };
      this.state = state;
    }
  }

  public final void runStateMachine() {
    // Clearing these first lets the TEARDOWN step below go on once the pending group creation or
    // client connect has settled, whether it worked or failed.
    if (this.waitingOnGroup && (this.isGroupOwnerConnected() || this.isNetworkState(NetworkInfo.DetailedState.FAILED))) {
      this.waitingOnGroup = false;
    }

    if (this.clientConnectInFlight && (this.isClientConnected() || this.isNetworkState(NetworkInfo.DetailedState.FAILED))) {
      this.clientConnectInFlight = false;
    }

    WifiDirectState startState = this.state;
    WifiDirectState iterationState;
    // Keep stepping until a pass leaves the state unchanged.
    do {
      // Each `continue` jumps to the loop condition, so the loop runs again only if this pass
      // changed state; a pass that just starts an async call ends the run.
      iterationState = this.state;
      if (this.state == WifiDirectState.TEARDOWN) {
        Preconditions.checkState(this.state == WifiDirectState.TEARDOWN);
        // Waits for group creation to settle by re-checking every 500 ms; after 2000 ms the flags
        // are forced false and teardown goes on.
        if (this.createGroupInFlight || this.waitingOnGroup) {
          long duration = SystemClock.elapsedRealtime() - this.teardownStartTime;
          if (duration < TEARDOWN_TIMEOUT_MS) {
            this.handler.postDelayed(this::runStateMachine, 500L);
            continue;
          }
          L.w("links.wifi", "Teardown timeout createGroupInFlight %b waitingOnGroup %b", this.createGroupInFlight, this.waitingOnGroup);
          this.createGroupInFlight = false;
          this.waitingOnGroup = false;
        }

        if (this.clientConnectInFlight) {
          // The cancel result is not awaited here, and the state is unchanged, so this run ends
          // after the call.
          this.p2pManager.cancelConnect(this.p2pChannel, new CancelConnectListener(this));
          continue;
        }

        // With no group left, the channel is closed and the state returns to IDLE. The loop then
        // continues at once because the state changed, and a later run is also posted.
        if (!this.isGroupFormedConnected()) {
          if (this.peerDiscoveryActive) {
            this.p2pManager.stopPeerDiscovery(this.p2pChannel, null);
          }

          this.closeChannel();
          this.setState(WifiDirectState.IDLE);
          this.handler.post(this::runStateMachine);

        } else if (!this.removeGroupInFlight) {
          this.removeGroupInFlight = true;
          // The flag makes sure removeGroup is issued only once while teardown waits for its
          // result.
          this.p2pManager.removeGroup(this.p2pChannel, new RemoveGroupListener(this));
        }
        continue;
      }
      // Nothing but teardown runs without an active request.
      if (!this.networkRequested) {
        break;
      }

      if (this.p2pEnabled) {
        // The switch uses state ordinals, and each case asserts which state it expects.
        switch (this.state.ordinal()) {
          case 2:
            Preconditions.checkState(this.state == WifiDirectState.CONNECTED);
            // Owner mode stays connected while the group still reports ownership; client mode
            // stays connected while the group reports the client role. Losing either ends the
            // session and calls onStop.
            if (!(this.connectConfig == null && this.isGroupOwnerConnected())) {
              if (this.connectConfig == null || !this.isClientConnected()) {
                L.e("links.wifi", "Group removed in connected state");
                this.onSessionFailed(new WifiNetworkManager.WifiDisconnectException());
                this.setState(WifiDirectState.FAILED);
                if (this.callback != null) {
                  this.callback.onStop();
                }
              }
            } else if (this.group.getClientList().size() == 0) {
              // The owner's group survived, but its last client left.
              this.onSessionFailed(new WifiNetworkManager.WifiDisconnectException());
              this.setState(WifiDirectState.FAILED);
              if (this.callback != null) {
                this.callback.onStop();
              }
            }
            break;
          case 4:
            Preconditions.checkState(this.state != WifiDirectState.TEARDOWN);
            break;
          case 5:
            Preconditions.checkState(this.state == WifiDirectState.WAIT_FOR_GROUP);
            if (this.isGroupOwnerConnected()) {
              InetAddress groupOwnerAddress;
              InetAddress subnetMask;
              // Set before the address work so that a failure below records FAILED from
              // WAIT_FOR_JOIN.
              this.setState(WifiDirectState.WAIT_FOR_JOIN);

              try {
                groupOwnerAddress = this.connectionInfo.groupOwnerAddress;
                if (groupOwnerAddress == null) {
                  throw new UnknownHostException("Invalid group owner address");
                }

                // Subnet mask handed to the client with the credentials.
                byte[] maskBytes = new byte[]{-1, -1, -1, 0};
                subnetMask = InetAddress.getByAddress(maskBytes);
                byte[] addressBytes = this.connectionInfo.groupOwnerAddress.getAddress();
                // Only a 4-byte IPv4 owner address can produce the client address.
                if (addressBytes == null || addressBytes.length != 4 || addressBytes[3] >= 250) {
                  throw new UnknownHostException("Unable to construct static client address.");
                }

                // The client gets the static address .250 in the owner's subnet.
                addressBytes[3] = -6;
                this.clientAddress = InetAddress.getByAddress(addressBytes);
              } catch (UnknownHostException unknownHostException) {
                this.handleConnectFailure(new WifiNetworkManager.WifiConfigurationException(), false);
                break;
              }

              // The listener gets the SSID, passphrase and addressing the peer needs to join this
              // group.
              this.onConnectConfigured();
              if (this.callback != null) {
                this.callback.onConnected(
                  this.group.getNetworkName(),
                  this.group.getPassphrase(),
                  groupOwnerAddress,
                  subnetMask,
                  this.clientAddress);
              }
            } else if (this.isNetworkState(NetworkInfo.DetailedState.FAILED)) {
              L.e("links.wifi", "Group creation failed");
              this.handleConnectFailure(new WifiNetworkManager.WifiConfigurationException(), false);
            }
            break;
          case 6:
            Preconditions.checkState(this.state == WifiDirectState.WAIT_FOR_JOIN);
            if (this.isGroupOwnerConnected()) {
              // Exactly one client must join; with two or more the machine keeps waiting.
              if (this.group.getClientList().size() == 1) {
                this.onConnectComplete();
                this.setState(WifiDirectState.CONNECTION_TEST);
              }
            } else {
              L.e("links.wifi", "Group removed before client connected");
              this.handleConnectFailure(new WifiNetworkManager.WifiConfigurationException(), false);
            }
            break;
          case 7:
            Preconditions.checkState(this.state == WifiDirectState.DISCOVERING);
            Preconditions.checkState(this.connectConfig != null);
            String deviceAddress = this.connectConfig.deviceAddress;
            // Peers are looked up by the configured MAC; with no list yet, or the peer not in it,
            // the machine stays DISCOVERING until the peers change.
            WifiP2pDevice peer = this.peers == null ? null : this.peers.get(deviceAddress);
            if (peer != null) {
              L.i("links.wifi", "Peer found");
              this.onConnectConfigured();
              this.setState(WifiDirectState.DISCOVERED);
              // Set before connect so teardown knows to cancel it.
              this.clientConnectInFlight = true;
              this.p2pManager.connect(this.p2pChannel, this.connectConfig, new ConnectListener(this));
            }
            break;
          case 9:
            Preconditions.checkState(this.state == WifiDirectState.WAIT_FOR_CONNECT);
            if (this.isClientConnected()) {
              this.onConnectComplete();
              this.setState(WifiDirectState.CONNECTION_TEST);
            } else if (this.isNetworkState(NetworkInfo.DetailedState.FAILED)) {
              L.e("links.wifi", "Peer connect failed");
              this.handleConnectFailure(new WifiNetworkManager.WifiConfigurationException(), false);
            }
            break;
          case 0:
            Preconditions.checkState(this.state == WifiDirectState.IDLE);
            Preconditions.checkState(this.p2pChannel == null);
            // The channel uses the main looper.
            this.p2pChannel = this.p2pManager.initialize(this.context, this.context.getMainLooper(), null);
            this.waitingOnGroup = false;
            // Owner mode reuses a group it already owns, tears down a group held in the client
            // role, and otherwise stops discovery and creates a new group.
            if (this.connectConfig == null) {
              if (this.isGroupOwnerConnected()) {
                this.setState(WifiDirectState.WAIT_FOR_GROUP);
              } else if (this.isGroupFormedConnected()) {
                this.setState(WifiDirectState.TEARDOWN);
                this.handler.post(this::runStateMachine);
              } else {
                this.p2pManager.stopPeerDiscovery(this.p2pChannel, null);
                this.setState(WifiDirectState.WAIT_FOR_GROUP);
                this.createGroupInFlight = true;
                this.waitingOnGroup = true;
                this.p2pManager.createGroup(this.p2pChannel, new CreateGroupListener(this));
              }
            } else if (this.isGroupFormedConnected()) {
              // Client mode cannot connect while any group is formed, so it tears that group down
              // first and comes back through IDLE.
              this.setState(WifiDirectState.TEARDOWN);
              this.handler.post(this::runStateMachine);
            } else {
              this.setState(WifiDirectState.DISCOVERING);
              // Cleared so that a CONNECTED or FAILED value left from an earlier link is not read
              // in WAIT_FOR_CONNECT.
              this.networkInfo = null;
              this.p2pManager.discoverPeers(this.p2pChannel, new DiscoverPeersListener(this));
            }

            Preconditions.checkState(this.state != WifiDirectState.IDLE);
            break;
          case 1:
            Preconditions.checkState(this.state == WifiDirectState.CONNECTION_TEST);
            // Re-running this case is harmless because startConnectionTest does nothing while a
            // test task exists.
            this.startConnectionTest(false);
        }
        // When p2p is enabled, the pass always ends here, so the block below runs only when p2p is
        // disabled.
        continue;
      }

      if (!this.p2pEnabled) {
        // An established link turning off p2p is a session failure, reported through
        // NotifyDisconnectedTask; the connecting states (ordinals 5 to 9) fail the connect
        // instead, and other states ignore it.
        if (this.state == WifiDirectState.CONNECTED) {
          this.onSessionFailed(new WifiDirectManager$WifiDirectDisabledException());
          this.setState(WifiDirectState.FAILED);
          this.handler.post(new NotifyDisconnectedTask(this));
        } else {
          boolean isConnecting;
          switch (this.state.ordinal()) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
              isConnecting = true;
              break;
            default:
              isConnecting = false;
          }

          if (isConnecting) {
            this.handleConnectFailure(new WifiDirectManager$WifiDirectDisabledException(), false);
          } else {
            String stateName = String.valueOf(this.state);
            int capacity = stateName.length() + 31;
            new StringBuilder(capacity).append("Ignoring p2p disabled in state ").append(stateName);
          }
        }
      }
    } while (this.state != iterationState);

    // Subscribers get one WifiStateChangedEvent per run, however many steps it took.
    if (this.state != startState) {
      this.eventBus.post(new WifiStateChangedEvent());
    }
  }

  public final void startConnectionTest(boolean allowRedirects) {
    // Only one test runs at a time; cancelConnectionTest clears the task so a later call can start
    // another.
    if (this.connectionTestTask == null) {
      String connectionTestIp;
      // The test targets the other side: the group owner in client mode, the static client address
      // in owner mode.
      if (this.connectConfig != null) {
        connectionTestIp = this.connectionInfo.groupOwnerAddress.getHostAddress();
      } else {
        connectionTestIp = this.clientAddress.getHostAddress();
      }

      try {
        URL url = new URL(
            "http",
            connectionTestIp,
            8080,
            "/lens_version");
        Object[] logArgs = new Object[]{url};
        this.connectionTestTask = new ConnectionTestTask2(this, url, allowRedirects);
        this.connectionTestTask.execute(new Void[0]);
      } catch (MalformedURLException malformedURLException) {
        L.e("links.wifi", "Failed to construct connectionTestUrl: %s", connectionTestIp);
        this.handleConnectFailure(new WifiNetworkManager.WifiConfigurationException(), false);
      }
    }
  }

  public final void cancelConnectionTest() {
    if (this.connectionTestTask != null) {
      // cancel(true) also interrupts the running task; clearing the reference allows a fresh test.
      this.connectionTestTask.cancel(true);
      this.connectionTestTask = null;
    }
  }

  private final void closeChannel() {
    if (this.p2pChannel != null) {
      // Channel.close() is only available from API 27, so it is called reflectively.
      if (Build.VERSION.SDK_INT >= 27) {
        // Failures are only logged, and the reference is dropped anyway.
        try {
          Method closeMethod = this.p2pChannel.getClass().getMethod("close");
          closeMethod.invoke(this.p2pChannel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException reflectiveException) {
          L.e("links.wifi", reflectiveException, "Unable to close wifiP2pChannel");
        }
      }

      // Below API 27 the channel is just dropped; clearing it is what lets the IDLE step open a
      // new one.
      this.p2pChannel = null;
    }
  }

  /**
   * The camera's address on the link, the one the connection test reaches: the owner address in
   * client mode, the static client address in owner mode.
   */
  public final InetAddress peerAddress() {
    // Uses the same choice as startConnectionTest; in client mode it needs connectionInfo to be
    // set.
    return this.connectConfig != null ? this.connectionInfo.groupOwnerAddress : this.clientAddress;
  }
}
