/*
 * Drives one BLE GATT link to a device through the states IDLE, CONNECTING, MTU_EXCHANGE,
 * DISCOVER_SERVICES, CONNECTED and TEARDOWN. The on* callbacks and the public requests update
 * flags such as gattStatus, mtuReady, servicesDiscovered, active and linkState, then post
 * processState to the main-thread handler. processState calls the handler method for the current
 * state until the state stops changing. setState checks each transition and arms or cancels the
 * delayed runnables that act as deadlines and retries. Once CONNECTED, openChannel adds message
 * channels keyed by characteristic UUID, whose writes go through the shared GattWriteQueue.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$DiscoverServicesFailedException;
import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$MyriadDisconnectException;
import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$SidecarDisconnectException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Represents an active or in progress GATT connection.
 * <p/>
 * GATT callbacks only record what happened; the connection itself is advanced by a state
 * machine ({@link #processState()}) that runs on the main thread.
 */
public class GattConnection {
  private static final String TAG = "links.bluetooth";

  /**
   * Gets connect once CONNECTED and onConnectFailed from each fail call; disconnect sets it to
   * null.
   */
  public DeviceConnector callback;
  public BluetoothGatt gatt;
  /**
   * Set by setCallback; setState(CONNECTED) measures the setup time from it.
   */
  public long attachTime;
  /**
   * True between setCallback and disconnect; it decides whether IDLE reconnects and whether
   * teardown releases the device address.
   */
  public boolean active;
  /**
   * Reset to zero by setCallback; when above zero, reconnect delays the connect by 3000 ms.
   */
  public int retryCount;
  /**
   * Set when an MTU result arrives and cleared by reconnect; handleMtuExchange waits on it.
   */
  public boolean mtuReady;
  /**
   * Set by a successful onServicesDiscovered and cleared before each discovery request;
   * handleDiscoverServices waits on it.
   */
  public boolean servicesDiscovered;
  public final GattCallbacks callbacks = new GattCallbacks(this);
  /**
   * Maps a characteristic UUID with its top bit cleared to its GattMessageChannel, as findChannel
   * looks it up.
   */
  public final Map openChannels = new HashMap<>();
  /* GATT connection status (BluetoothProfile.STATE_*). */
  public int gattStatus = BluetoothGatt.STATE_DISCONNECTED;
  /**
   * Set by updateConnectionState; while it is CONNECTED, finishTeardown does not return to IDLE.
   */
  public ConnectionStatus linkState = ConnectionStatus.UNKNOWN;
  public GattState state = GattState.IDLE;                        // Current connect state
  /**
   * elapsedRealtime is monotonic, so durations taken from it are not affected by wall-clock
   * changes.
   */
  public long stateChangedTime = SystemClock.elapsedRealtime();   // When state last changed

  // Delayed tasks; all of them run on the main thread.
  public final Handler handler = new Handler();
  public final Runnable connectRunnable = new ConnectRunnable(this);              // Connects GATT
  public final Runnable disconnectRunnable = new DisconnectRunnable(this);        // Connecting, no state callback
  public final Runnable discoverTimeoutRunnable = new DiscoverTimeoutRunnable(this);     // Setup after connect too long
  public final Runnable idleTimeoutRunnable = new IdleTimeoutRunnable(this);      // In TEARDOWN too long
  public final Runnable pollRunnable = new PollRunnable(this);           // Polls during MTU exchange
  /**
   * Rebuilt by each successful onServicesDiscovered and searched by findService.
   */
  public final List discoveredServices = new ArrayList<>();
  public final Context context;
  public final BluetoothDevice device;
  /**
   * Holds the activeAddresses set shared with other connections, and the gattServer that is closed
   * when that set becomes empty.
   */
  public final BluetoothStateMonitor gattManager;
  public final GattWriteQueue channelManager;

  /**
   * Null input and bytes that fail to parse as ColorAdjustments both give null, so callers handle
   * a single null case.
   */
  public static ColorAdjustments parseCuratedMomentSummary(byte[] bytes) {
    ColorAdjustments summary;
    try {
      summary = bytes == null
          ? null
          : (ColorAdjustments) GeneratedMessageLite.parseFrom(ColorAdjustments.DEFAULT_INSTANCE, bytes);
    } catch (InvalidProtocolBufferException e) {
      L.e("links.db.moment", e, "Could not parse CuratedMomentSummary.");
      summary = null;
    }
    return summary;
  }

  /**
   * Same contract as parseCuratedMomentSummary, for Stream messages.
   */
  public static Stream parseFrameSignalsList(byte[] bytes) {
    Stream signals;
    try {
      signals = bytes == null
          ? null
          : (Stream) GeneratedMessageLite.parseFrom(Stream.DEFAULT_INSTANCE, bytes);
    } catch (InvalidProtocolBufferException e) {
      L.e("links.db.moment", e, "Could not parse FrameSignalsList.");
      signals = null;
    }
    return signals;
  }

  /**
   * Only callbacks for the current BluetoothGatt are handled; any from one already closed by
   * reconnect or finishTeardown are ignored. The new status is stored, and processState is posted
   * rather than called so the state machine runs on the main thread.
   */
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    Preconditions.checkNotNull(gatt);
    if (gatt == this.gatt) {
      Object[] objArr = {gatt.getDevice(), status, gattStatusName(newState)};
      // A state callback has arrived, so the deadline for a missing one is no longer needed.
      handler.removeCallbacks(disconnectRunnable);
      setGattStatus(newState);
      handler.post(() -> processState());
    }
  }

  /**
   * On success, replaces discoveredServices with one ServiceDefinition per service, listing each
   * characteristic as a pair of service UUID and characteristic UUID, then sets servicesDiscovered
   * and posts processState; any other status fails the connection.
   */
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    Preconditions.checkNotNull(gatt);
    if (gatt == this.gatt) {
      Object[] objArr = {gatt.getDevice(), status};
      if (status != BluetoothGatt.GATT_SUCCESS) {
        L.e(TAG, "onServicesDiscovered failed (%d)", status);
        fail(new GattRemotePeripheral$DiscoverServicesFailedException());
      } else {
        // Cleared first so that a repeated discovery does not add duplicates.
        discoveredServices.clear();
        for (BluetoothGattService gattService : gatt.getServices()) {
          Object[] objArr2 = {gattService.getUuid()};
          ServiceEntry service = new ServiceEntry(gattService.getUuid());
          for (BluetoothGattCharacteristic characteristic : gattService.getCharacteristics()) {
            Object[] objArr3 = {characteristic.getUuid()};
            UUID uuid = characteristic.getUuid();
            service.characteristics.add(new UuidRef(service.uuid, uuid));
          }
          discoveredServices.add(new ServiceDefinition(service.uuid, service.characteristics));
        }
        servicesDiscovered = true;
        handler.post(() -> processState());
      }
    }
  }

  /**
   * A write confirmation for a channel's characteristic goes to that channel's packet sizer; any
   * other UUID goes to the shared write queue.
   */
  public void onCharacteristicWrite(BluetoothGatt gatt, UUID characteristic_uuid, int status) {
    Preconditions.checkNotNull(gatt);
    if (gatt == this.gatt) {
      Object[] objArr = {gatt.getDevice(), characteristic_uuid, status};
      GattMessageChannel channel = findChannel(characteristic_uuid);
      if (channel != null) {
        channel.packetSizer.onCharacteristicConfirmed(characteristic_uuid);
      } else {
        channelManager.onCharacteristicConfirmed(characteristic_uuid);
      }
    }
  }

  /**
   * Incoming data goes to the owning channel; a packet the channel refuses fails the whole
   * connection, while data for an unknown characteristic is only dropped.
   */
  public void onCharacteristicChanged(
      BluetoothGatt gatt, byte[] characteristic_value, UUID characteristic_uuid) {
    Preconditions.checkNotNull(gatt);
    if (gatt == this.gatt) {
      Object[] objArr = {gatt.getDevice(), characteristic_uuid};
      GattMessageChannel channel = findChannel(characteristic_uuid);
      if (channel == null) {
        L.e(TAG, "no open channel found for characteristic");
      } else if (!channel.receivePacket(characteristic_value)) {
        fail(new Exception("Error appending incoming packet"));
      }
    }
  }

  /**
   * For a channel, the confirmation also completes the future returned by openChannel with the
   * channel itself, then sets it to null so it is completed only once.
   */
  public void onDescriptorWrite(
      BluetoothGatt gatt, UUID descriptor_uuid, UUID characteristic_uuid, int status) {
    Preconditions.checkNotNull(gatt);
    if (gatt == this.gatt) {
      Object[] objArr = {gatt.getDevice(), descriptor_uuid, characteristic_uuid, status};
      GattMessageChannel channel = findChannel(characteristic_uuid);
      if (channel != null) {
        channel.packetSizer.onDescriptorConfirmed(descriptor_uuid);
        if (channel.errorCallback != null) {
          channel.errorCallback.set(channel);
          channel.errorCallback = null;
        }
      } else {
        channelManager.onDescriptorConfirmed(descriptor_uuid);
      }
    }
  }

  /**
   * The negotiated size goes to the write queue before mtuReady lets handleMtuExchange move on.
   */
  public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
    Preconditions.checkNotNull(gatt);
    if (gatt == this.gatt) {
      Object[] objArr = {gatt.getDevice(), mtu, status};
      channelManager.setMtu(mtu);
      mtuReady = true;
      handler.post(() -> processState());
    }
  }

  /**
   * Names a BluetoothGatt.STATE_* value; any other value, for example 7, gives "UNKNOWN (7)".
   */
  public static String gattStatusName(int state) {
    switch (state) {
      case BluetoothGatt.STATE_DISCONNECTED:
        return "DISCONNECTED";
      case BluetoothGatt.STATE_CONNECTING:
        return "CONNECTING";
      case BluetoothGatt.STATE_CONNECTED:
        return "CONNECTED";
      case BluetoothGatt.STATE_DISCONNECTING:
        return "DISCONNECTING";
      default:
        return String.format("UNKNOWN (%d)", state);
    }
  }

  /**
   * The Handler field is built with the no-argument constructor, so it binds to the constructing
   * thread's looper, which the check requires to be the main thread.
   */
  public GattConnection(Context appContext, BluetoothDevice device, BluetoothStateMonitor gattManager) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    this.context = appContext;
    this.device = device;
    this.gattManager = gattManager;
    this.channelManager = new GattWriteQueue(new ErrorReporter(this));
  }

  /**
   * Set the device connector for this GATT and attempt to connect to the remote device.
   *
   * @param newConnector Device connector to notify when this peripheral is ready.
   */
  public void setCallback(DeviceConnector newConnector) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    callback = newConnector;
    active = true;
    // Adds the address to the monitor's shared set; finishTeardown removes it only once active is
    // false.
    gattManager.activeAddresses.add(device.getAddress());
    // A new caller starts with no retry delay in reconnect.
    retryCount = 0;
    attachTime = SystemClock.elapsedRealtime();
    // Posting lets this call return before the state machine runs; from IDLE, the next pass moves
    // to CONNECTING.
    handler.post(() -> processState());
  }

  /**
   * callback is cleared first, so no later fail during this teardown reaches the old connector.
   * active is set false, so finishTeardown releases the address and does not reconnect.
   */
  public void disconnect() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    callback = null;
    active = false;
    setState(GattState.TEARDOWN);
    handler.post(() -> processState());
  }

  /**
   * Linear search of the services from the last discovery; returns null when none match or before
   * any discovery.
   */
  public ServiceDefinition findService(UUID serviceUuid) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Iterator iterator = discoveredServices.iterator();
    while (iterator.hasNext()) {
      ServiceDefinition d = (ServiceDefinition) iterator.next();
      if (d.uuid.equals(serviceUuid)) {
        return d;
      }
    }
    return null;
  }

  /**
   * Fails at once unless the state is CONNECTED, the channel is not already open and its service
   * exists. Otherwise it enables notifications on the uuidCopy and uuidWithTopBit characteristics,
   * queues an ENABLE_INDICATION_VALUE write to the latter's client config descriptor, and returns
   * a future that onDescriptorWrite completes with the channel.
   */
  public ListenableFuture openChannel(ChannelSpec char_uuid, ChannelListener controlChannel) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Preconditions.checkNotNull(char_uuid);
    if (state != GattState.CONNECTED) {
      L.e(TAG, "Can't open channel, peripheral not connected");
      return Futures.immediateFailedFuture(new IllegalStateException("Peripheral not connected"));
    }
    if (openChannels.containsKey(char_uuid.characteristicUuid)) {
      L.e(TAG, "Channel is already open - aborting");
      return Futures.immediateFailedFuture(new IllegalArgumentException("Channel already open"));
    }
    BluetoothGattService service = gatt.getService(char_uuid.serviceUuid);
    if (service == null) {
      L.e(TAG, "Channel host service not found - aborting");
      return Futures.immediateFailedFuture(new Resources.NotFoundException("Service not found"));
    }
    // Create a channel, register for notification, and return a future that will return
    // the channel once the write of the notify descriptor is confirmed.
    GattMessageChannel channel = new GattMessageChannel(
            char_uuid, controlChannel, gatt, service, channelManager);
    // Stored before setup so that findChannel can route callbacks to it; each later failure
    // removes it again, so a retry is not rejected as already open.
    openChannels.put(char_uuid.characteristicUuid, channel);
    // A channel that already holds a future is returned with that future, without further setup.
    if (channel.errorCallback != null) {
      return channel.errorCallback;
    }
    channel.writeCharacteristic = channel.service.getCharacteristic(channel.uuids.uuidCopy);
    if (channel.writeCharacteristic == null) {
      L.e(TAG, "Failed to find channel write characteristic");
      openChannels.remove(char_uuid.characteristicUuid);
      return Futures.immediateFailedFuture(
          new Resources.NotFoundException("Channel write characteristic not found"));
    }
    if (!channel.gatt.setCharacteristicNotification(channel.writeCharacteristic, true)) {
      L.e(TAG, "Failed to set outgoing characteristic notification");
      openChannels.remove(char_uuid.characteristicUuid);
      return Futures.immediateFailedFuture(
          new RuntimeException("Outgoing characteristic notification failed"));
    }
    channel.notifyCharacteristic = channel.service.getCharacteristic(channel.uuids.uuidWithTopBit);
    if (channel.notifyCharacteristic == null) {
      L.e(TAG, "Failed to find channel notify characteristic");
      openChannels.remove(char_uuid.characteristicUuid);
      return Futures.immediateFailedFuture(
          new Resources.NotFoundException("Channel notify characteristic not found"));
    }
    if (!channel.gatt.setCharacteristicNotification(channel.notifyCharacteristic, true)) {
      L.e(TAG, "Failed to set incoming characteristic notification");
      openChannels.remove(char_uuid.characteristicUuid);
      return Futures.immediateFailedFuture(
          new RuntimeException("Incoming characteristic notification failed"));
    }
    BluetoothGattDescriptor descriptor =
        channel.notifyCharacteristic.getDescriptor(GattMessageChannel.CLIENT_CONFIG_DESCRIPTOR_UUID);
    if (descriptor == null) {
      L.e(TAG, "Failed to find channel notify descriptor");
      openChannels.remove(char_uuid.characteristicUuid);
      return Futures.immediateFailedFuture(
          new Resources.NotFoundException("Channel notify descriptor not found"));
    }
    // The indication value is copied into a buffer for the packet sizer's write queue.
    ByteBuffer buffer = ByteBuffer.allocate(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE.length);
    buffer.put(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    channel.packetSizer.enqueueDescriptorWrite(descriptor, buffer);
    channel.errorCallback = SettableFuture.create();
    return channel.errorCallback;
  }

  /**
   * Stores the device-level link state, which finishTeardown checks before returning to IDLE, then
   * posts processState.
   */
  public void updateConnectionState(boolean isConnected) {
    linkState = isConnected ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED;
    Object[] objArr = {device, linkState};
    handler.post(() -> processState());
  }

  /**
   * Clears the top bit of the most significant half, so UUIDs that differ only in that bit find
   * the same channel; for example, a high half of 0x8000000000000001 becomes 0x0000000000000001. A
   * closed channel is removed on lookup and null is returned.
   */
  public GattMessageChannel findChannel(UUID char_uuid) {
    UUID clearBit = new UUID(char_uuid.getMostSignificantBits() & Long.MAX_VALUE, char_uuid.getLeastSignificantBits());
    GattMessageChannel channel = (GattMessageChannel) openChannels.get(clearBit);
    if (channel == null || !channel.closed) {
      return channel;
    }
    openChannels.remove(clearBit);
    return null;
  }

  // Fail the connection - this signals the upper layers of the error and tears down
  // the connection.
  public void fail(Exception error) {
    // TEARDOWN is set before the connector hears of the error, so openChannel calls made from
    // onConnectFailed are refused. The connector is notified on every call, even when already in
    // TEARDOWN.
    Preconditions.checkNotNull(error);
    L.e(TAG, "Error: %s: %s", error.toString(), error.getMessage());
    setState(GattState.TEARDOWN);
    if (callback != null) {
      callback.onConnectFailed(error);
    }
    handler.post(() -> processState());
  }

  /**
   * MTU_EXCHANGE counts as active here but not in isConnectedState; processState uses that
   * difference to choose the disconnect exception.
   */
  public boolean isGattActive() {
    switch (state) {
      case MTU_EXCHANGE:
      case DISCOVER_SERVICES:
      case CONNECTED:
        return true;
      default:
        return false;
    }
  }

  public boolean isConnectedState() {
    switch (state) {
      case DISCOVER_SERVICES:
      case CONNECTED:
        return true;
      default:
        return false;
    }
  }

  /**
   * Sets the connection state, and sets up deadlines for the state.
   */
  public void setState(GattState newState) {
    // Setting the current state again does nothing, so a fail call while already in TEARDOWN does
    // not re-post the idle deadline.
    if (state != newState) {
      // Check that the new state is expected from the previous one.
      switch (state) {
        case IDLE:
          Preconditions.checkArgument(newState == GattState.CONNECTING || newState == GattState.TEARDOWN);
          break;
        case CONNECTING:
          Preconditions.checkArgument(newState == GattState.MTU_EXCHANGE || newState == GattState.TEARDOWN);
          break;
        case MTU_EXCHANGE:
          Preconditions.checkArgument(newState == GattState.DISCOVER_SERVICES || newState == GattState.TEARDOWN);
          break;
        case DISCOVER_SERVICES:
          Preconditions.checkArgument(newState == GattState.CONNECTED || newState == GattState.TEARDOWN);
          break;
        case CONNECTED:
          Preconditions.checkArgument(newState == GattState.TEARDOWN);
          break;
        case TEARDOWN:
          Preconditions.checkArgument(newState == GattState.IDLE);
          break;
        default:
          break;
      }

      // Time spent in the old state: entered at 10000 ms and left at 10750 ms gives 750.
      long currentTime = SystemClock.elapsedRealtime();
      long dur = currentTime - stateChangedTime;
      Object[] objArr = {state, newState, dur};
      stateChangedTime = currentTime;
      state = newState;

      switch (state) {
        case IDLE:
          // Back in IDLE, the teardown deadline is no longer needed.
          handler.removeCallbacks(idleTimeoutRunnable);
          break;
        case MTU_EXCHANGE:
          // Connected: stop the connect tasks, start the setup deadline and the MTU poll.
          handler.removeCallbacks(connectRunnable);
          handler.removeCallbacks(disconnectRunnable);
          // This setup deadline runs through MTU exchange and discovery until CONNECTED cancels
          // it.
          handler.postDelayed(discoverTimeoutRunnable, 5000);
          handler.postDelayed(pollRunnable, 1000);
          break;
        case DISCOVER_SERVICES:
          // The MTU exchange is done, so stop polling for it.
          handler.removeCallbacks(pollRunnable);
          break;
        case CONNECTED:
          {
            // Measured from setCallback: attached at 2000 ms and connected at 3500 ms gives 1500.
            long setupDur = currentTime - attachTime;
            Object[] objArr2 = {setupDur};
            handler.removeCallbacks(discoverTimeoutRunnable);
            break;
          }
        case TEARDOWN:
          // Every connect-side timer is cancelled so that none fires during teardown, leaving only
          // the 5000 ms idle deadline.
          handler.removeCallbacks(connectRunnable);
          handler.removeCallbacks(pollRunnable);
          handler.removeCallbacks(discoverTimeoutRunnable);
          handler.removeCallbacks(disconnectRunnable);
          handler.postDelayed(idleTimeoutRunnable, 5000);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Only a change is recorded; an equal status is ignored.
   */
  public void setGattStatus(int newState) {
    if (gattStatus != newState) {
      Object[] objArr = {gattStatusName(gattStatus), gattStatusName(newState)};
      gattStatus = newState;
    }
  }

  // Start (or restart) a connection to the GATT server on the peer.
  public void reconnect() {
    // Valid only in CONNECTING with a disconnected link, which handleIdle and handleConnecting
    // both ensure before calling.
    Preconditions.checkState(state == GattState.CONNECTING);
    Preconditions.checkState(gattStatus == BluetoothGatt.STATE_DISCONNECTED);
    // The old BluetoothGatt is released and dropped, so its late callbacks fail the gatt check in
    // the on* methods.
    if (gatt != null) {
      gatt.disconnect();
      gatt.close();
      gatt = null;
    }
    // A new link must repeat the MTU exchange, so a flag left from the previous attempt cannot
    // skip it.
    mtuReady = false;
    setGattStatus(BluetoothGatt.STATE_CONNECTING);
    // The first attempt connects at once; with retryCount at 2, for example, the connect is posted
    // 3000 ms later.
    if (retryCount > 0) {
      handler.postDelayed(connectRunnable, 3000L);
    } else {
      connectRunnable.run();
    }
  }

  /**
   * Runs the handler for the current state and repeats until a pass leaves the state unchanged, so
   * chained moves happen in one call. For example, from IDLE with active set, handleIdle moves to
   * CONNECTING and calls reconnect; the next pass runs handleConnecting, which does nothing while
   * gattStatus is CONNECTING, and the loop ends.
   */
  public void processState() {
    GattState previous;
    do {
      previous = state;

      // A GATT link that is no longer connected while setting up or connected fails the
      // connection. When no longer active, a GATT link that is not yet disconnected is torn down.
      if (isGattActive() && gattStatus != BluetoothGatt.STATE_CONNECTED) {
        L.i(TAG, "Disconnected GATT %s in state %s", gattStatusName(gattStatus), state);
        // A lost link gives GattRemotePeripheral$MyriadDisconnectException in DISCOVER_SERVICES or
        // CONNECTED and GattRemotePeripheral$SidecarDisconnectException in MTU_EXCHANGE; either
        // way fail sets TEARDOWN, and the next pass runs finishTeardown.
        if (isConnectedState()) {
          fail(new GattRemotePeripheral$MyriadDisconnectException());
        } else {
          fail(new GattRemotePeripheral$SidecarDisconnectException());
        }
      } else {
        if (!active && isGattActive() && gattStatus != BluetoothGatt.STATE_DISCONNECTED) {
          setState(GattState.TEARDOWN);
        }

        // Processing step based on connect state.
        switch (state) {
          case IDLE:
            handleIdle();
            break;
          case CONNECTING:
            handleConnecting();
            break;
          case MTU_EXCHANGE:
            handleMtuExchange();
            break;
          case DISCOVER_SERVICES:
            handleDiscoverServices();
            break;
          case TEARDOWN:
            finishTeardown();
            break;
          default:
            break;
        }
      }
    } while (state != previous);
  }

  /**
   * Disconnects and, while the link still reports CONNECTED, returns and waits for a later state
   * callback to run it again. Otherwise it resets the write queue, closes all channels and the
   * BluetoothGatt, and returns to IDLE unless the device link is still connected.
   */
  public void finishTeardown() {
    Preconditions.checkState(state == GattState.TEARDOWN);

    if (gattStatus != BluetoothGatt.STATE_DISCONNECTED) {
      if (gatt != null) {
        Object[] objArr = {gattStatusName(gattStatus)};
        gatt.disconnect();
      }
      // A connected link needs its disconnect callback first; that onConnectionStateChange posts
      // processState, which calls this method again.
      if (gattStatus == BluetoothGatt.STATE_CONNECTED) {
        return;
      }
      // CONNECTING or DISCONNECTING is treated as already down.
      setGattStatus(BluetoothGatt.STATE_DISCONNECTED);
    }

    channelManager.reset();
    // Every open channel is closed and the map emptied, so a reconnect starts with no channels.
    for (GattMessageChannel channel : (Collection<GattMessageChannel>) openChannels.values()) {
      channel.close();
    }
    openChannels.clear();
    if (gatt != null) {
      gatt.close();
      gatt = null;
    }

    // Stay in TEARDOWN while the device link still reports connected.
    if (linkState != ConnectionStatus.CONNECTED) {
      // If the connection is still active, the same processState loop goes on to handleIdle and
      // reconnects.
      setState(GattState.IDLE);
      if (!active) {
        BluetoothStateMonitor gattManager = this.gattManager;
        String address = device.getAddress();
        gattManager.activeAddresses.remove(address);
        // The shared GATT server is closed only once no connection holds an address.
        if (gattManager.activeAddresses.isEmpty() && gattManager.gattServer != null) {
          gattManager.gattServer.close();
        }
      }
    }
  }

  /**
   * Starts a new attempt only while active; the gatt check relies on finishTeardown having set
   * gatt to null.
   */
  public void handleIdle() {
    Preconditions.checkState(state == GattState.IDLE);
    Preconditions.checkState(gatt == null);

    if (active) {
      setState(GattState.CONNECTING);
      reconnect();
    }
  }

  /**
   * DISCONNECTED retries through reconnect, CONNECTED moves on, and CONNECTING or DISCONNECTING
   * waits for the next callback.
   */
  public void handleConnecting() {
    Preconditions.checkState(state == GattState.CONNECTING);

    switch (gattStatus) {
      case BluetoothGatt.STATE_DISCONNECTED:
        reconnect();
        break;
      case BluetoothGatt.STATE_CONNECTED:
        setState(GattState.MTU_EXCHANGE);
        break;
      default:
        break;
    }
  }

  /**
   * Same effect as onMtuChanged, for callers already on the main thread.
   */
  public void onMtuNegotiated(int newMtu) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Object[] objArr = {newMtu};
    channelManager.setMtu(newMtu);
    mtuReady = true;
    handler.post(() -> processState());
  }

  /**
   * Waits for mtuReady, then starts service discovery; if discoverServices returns false, the
   * connection fails at once.
   */
  public void handleMtuExchange() {
    Preconditions.checkState(state == GattState.MTU_EXCHANGE);
    Preconditions.checkState(gatt != null);

    // If the MTU exchange completed, start discovering the services.
    if (mtuReady) {
      setState(GattState.DISCOVER_SERVICES);
      // Cleared before the request so that only a result from this discovery can move the state to
      // CONNECTED.
      servicesDiscovered = false;
      if (!gatt.discoverServices()) {
        L.e(TAG, "BluetoothGatt.discoverServices() failed");
        fail(new GattRemotePeripheral$DiscoverServicesFailedException());
      }
    } else if (gattStatus != BluetoothGatt.STATE_CONNECTED) {
      Object[] objArr = {gattStatusName(gattStatus), state};
      setState(GattState.TEARDOWN);
    }
  }

  /**
   * The write queue gets the gatt, and CONNECTED is set, before callback.connect, so openChannel,
   * which requires CONNECTED, works from inside connect.
   */
  public void handleDiscoverServices() {
    Preconditions.checkState(state == GattState.DISCOVER_SERVICES);
    Preconditions.checkState(gatt != null);

    if (servicesDiscovered) {
      setState(GattState.CONNECTED);
      channelManager.setGatt(gatt);
      if (callback != null) {
        callback.connect();
      }
    }
  }

  /**
   * An error from the write queue fails the whole connection.
   */
  public void onIoQueueError(Exception error) {
    L.e(TAG, error, "IO queue error");
    fail(error);
  }

  public static GattState getState(GattConnection connection) {
    return connection.state;
  }

  public static Runnable getDisconnectRunnable(GattConnection connection) {
    return connection.disconnectRunnable;
  }

  public static Handler getHandler(GattConnection connection) {
    return connection.handler;
  }

  /**
   * Post-increment: returns the count from before the increment, so 0 is returned and retryCount
   * becomes 1.
   */
  public static int incrementRetryCount(GattConnection connection) {
    return connection.retryCount++;
  }

  public static int getRetryCount(GattConnection connection) {
    return connection.retryCount;
  }

  public static BluetoothGatt setGatt(GattConnection connection, BluetoothGatt gatt) {
    connection.gatt = gatt;
    return gatt;
  }

  public static Context getContext(GattConnection connection) {
    return connection.context;
  }

  public static GattCallbacks getCallbacks(GattConnection connection) {
    return connection.callbacks;
  }

  public static BluetoothDevice getDevice(GattConnection connection) {
    return connection.device;
  }

  public static void failConnection(GattConnection connection, Exception error) {
    connection.fail(error);
  }

  /**
   * Sets gattStatus to 0, which is BluetoothGatt.STATE_DISCONNECTED, without posting processState.
   */
  public static void setDisconnected(GattConnection connection, int status) {
    connection.setGattStatus(0);
  }

  public static void driveState(GattConnection connection) {
    connection.processState();
  }

  public static boolean isMtuReady(GattConnection connection) {
    return connection.mtuReady;
  }

  public static BluetoothGatt getGatt(GattConnection connection) {
    return connection.gatt;
  }

  /**
   * Sets mtuReady to true and returns true, without posting processState.
   */
  public static boolean markMtuReady(GattConnection connection, boolean ready) {
    connection.mtuReady = true;
    return true;
  }
}
