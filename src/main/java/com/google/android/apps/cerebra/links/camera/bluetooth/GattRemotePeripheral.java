/*
 * Drives a Bluetooth LE GATT connection to one device through a state machine: IDLE, CONNECTING,
 * MTU_EXCHANGE, DISCOVER_SERVICES, CONNECTED, with TEARDOWN and then IDLE after failure or
 * disconnect. GATT callbacks arrive through the GattCallbackListener methods and are ignored
 * unless they come from the current handle. Each callback records its result in a field
 * (connectionState, mtuReady, servicesDiscovered) and posts advanceState to the handler, which
 * reads those fields and moves the state through setState. setState checks that each transition is
 * allowed, and arms or cancels the delayed retry, timeout, poll and idle tasks. Once services are
 * known, the write queue receives the handle and starts flushing, and characteristic traffic is
 * routed to the open channel for its UUID.
 */
package com.google.android.apps.cerebra.links.camera.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.BluetoothStateMonitor;
import unnamed.UuidRef;
import unnamed.GattMessageChannel;
import unnamed.LinkState;
import unnamed.ConnectRetryTask;
import unnamed.SetupTimeoutTask;
import unnamed.GattTimeoutTask;
import unnamed.DeviceConnector;
import unnamed.PollTask;
import unnamed.GattState;
import unnamed.IdleTask;
import unnamed.GattWriteQueue;
import unnamed.QueueCallback;
import unnamed.PeripheralNotifier;
import unnamed.GattCallbackListener;
import unnamed.ServiceDefinition;
import unnamed.ServiceEntry;
import unnamed.Threads;
import com.google.common.base.Preconditions;

public final class GattRemotePeripheral implements GattCallbackListener {
    /**
     * Optional. When set, it is told when the connection reaches CONNECTED and on every
     * handleError.
     */
    public DeviceConnector callback;
    public final Context context;
    /**
     * Gets the gatt handle only on reaching CONNECTED and is reset in TEARDOWN; its mtu comes from
     * onMtuChanged.
     */
    public final GattWriteQueue operationQueue;
    /**
     * Cleared when discovery starts and set by a successful onServicesDiscovered;
     * DISCOVER_SERVICES waits on it.
     */
    private boolean servicesDiscovered;
    public final BluetoothDevice device;
    /**
     * Holds the set of active device addresses and a GATT server, which TEARDOWN closes once no
     * address remains.
     */
    private final BluetoothStateMonitor peripheralManager;
    public final PeripheralNotifier notifier = new PeripheralNotifier(this);
    /**
     * Keyed by characteristic UUID with the top bit cleared (see findChannel). TEARDOWN closes
     * every channel and then empties the map.
     */
    public final Map<UUID, GattMessageChannel> channels = new HashMap();
    /**
     * Current connection handle; callbacks carrying any other BluetoothGatt are ignored. connect
     * and TEARDOWN close it and set it to null.
     */
    public BluetoothGatt gatt = null;
    /**
     * Link state codes: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting, as named by
     * describeConnectionState.
     */
    private int connectionState = 0;
    /**
     * Set by setConnected. TEARDOWN returns to IDLE only when this is not CONNECTED.
     */
    private LinkState bondState = LinkState.UNKNOWN;
    public GattState state = GattState.IDLE;
    /**
     * When the current state began, in elapsed-realtime milliseconds; setState uses it to time
     * each state.
     */
    private long stateEnteredTime = SystemClock.elapsedRealtime();
    /**
     * Bound to the looper of the constructing thread, which the constructor requires to be the
     * main thread; every posted state step and timer runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Run at once on a first attempt, or posted after 3000 ms when reconnectCount is above zero;
     * cancelled on entering MTU_EXCHANGE or TEARDOWN.
     */
    private final Runnable connectRetryTask = new ConnectRetryTask(this);
    /**
     * Cancelled on every connection state change from the current handle and on entering
     * MTU_EXCHANGE or TEARDOWN.
     */
    public final Runnable setupTimeoutTask = new SetupTimeoutTask(this);
    /**
     * Posted for 5000 ms on entering MTU_EXCHANGE and cancelled on reaching CONNECTED or TEARDOWN.
     */
    private final Runnable gattTimeoutTask = new GattTimeoutTask(this);
    /**
     * Posted 5000 ms after entering TEARDOWN and removed on reaching IDLE.
     */
    private final Runnable idleTask = new IdleTask(this);
    /**
     * Posted 1000 ms after entering MTU_EXCHANGE and cancelled on DISCOVER_SERVICES or TEARDOWN.
     */
    private final Runnable pollTask = new PollTask(this);
    /**
     * When false, IDLE starts no connection, and advanceState sends any in-progress session with a
     * connected link to TEARDOWN.
     */
    public boolean autoConnect = false;
    public int reconnectCount = 0;
    public long startTime = 0;
    /**
     * Rebuilt from scratch on each successful discovery.
     */
    public final List<ServiceDefinition> services = new ArrayList();
    /**
     * Reset by connect and set by onMtuChanged; MTU_EXCHANGE waits on it.
     */
    public boolean mtuReady = false;

    /**
     * Stores a new link code only when it differs from the current one, so a repeated code changes
     * nothing; codes outside 0 to 3 are named UNKNOWN (n).
     */
    public final void setConnectionState(int i) {
        String str;
        String str2;
        if (this.connectionState != i) {
            switch (this.connectionState) {
                case 0:
                    str = "DISCONNECTED";
                    break;
                case 1:
                    str = "CONNECTING";
                    break;
                case 2:
                    str = "CONNECTED";
                    break;
                case 3:
                    str = "DISCONNECTING";
                    break;
                default:
                    str = String.format("UNKNOWN (%d)", Integer.valueOf(this.connectionState));
                    break;
            }
            switch (i) {
                case 0:
                    str2 = "DISCONNECTED";
                    break;
                case 1:
                    str2 = "CONNECTING";
                    break;
                case 2:
                    str2 = "CONNECTED";
                    break;
                case 3:
                    str2 = "DISCONNECTING";
                    break;
                default:
                    str2 = String.format("UNKNOWN (%d)", Integer.valueOf(i));
                    break;
            }
            Object[] objArr = {str, str2};
            this.connectionState = i;
        }
    }

    /**
     * Starts a fresh link attempt. The caller must already be in CONNECTING with a disconnected
     * link, or the checks throw IllegalStateException.
     */
    private final void connect() {
        Preconditions.checkState(this.state == GattState.CONNECTING);
        Preconditions.checkState(this.connectionState == 0);
        // Any earlier handle is disconnected and closed first, so its late callbacks no longer
        // match this.gatt.
        if (this.gatt != null) {
            this.gatt.disconnect();
            this.gatt.close();
            this.gatt = null;
        }
        // Cleared so the new link waits for its own MTU callback rather than reusing the last one.
        this.mtuReady = false;
        setConnectionState(1);
        // For example, reconnectCount 1 posts the retry task to run after 3000 ms, while
        // reconnectCount 0 runs it synchronously now.
        if (this.reconnectCount > 0) {
            this.handler.postDelayed(this.connectRetryTask, 3000L);
        } else {
            this.connectRetryTask.run();
        }
    }

    /**
     * Records whether the device link is up and schedules a state step; TEARDOWN reads the result
     * to decide whether it may return to IDLE.
     */
    public final void setConnected(boolean z) {
        this.bondState = z ? LinkState.CONNECTED : LinkState.DISCONNECTED;
        Object[] objArr = {this.device, this.bondState};
        this.handler.post(this::advanceState);
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        Preconditions.checkNotNull(bluetoothGatt);
        if (bluetoothGatt == this.gatt) {
            Object[] objArr = {bluetoothGatt.getDevice(), Integer.valueOf(i), describeConnectionState(i2)};
            this.handler.removeCallbacks(this.setupTimeoutTask);
            setConnectionState(i2);
            this.handler.post(this::advanceState);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int i, int i2) {
        Preconditions.checkNotNull(bluetoothGatt);
        if (bluetoothGatt == this.gatt) {
            Object[] objArr = {bluetoothGatt.getDevice(), Integer.valueOf(i), Integer.valueOf(i2)};
            this.operationQueue.mtu = i;
            this.mtuReady = true;
            this.handler.post(this::advanceState);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        Preconditions.checkNotNull(bluetoothGatt);
        if (bluetoothGatt == this.gatt) {
            Object[] objArr = {bluetoothGatt.getDevice(), Integer.valueOf(i)};
            // A nonzero status ends the session through handleError without touching the stored
            // services.
            if (i != 0) {
                L.e("links.bluetooth", "onServicesDiscovered failed (%d)", Integer.valueOf(i));
                handleError(new GattRemotePeripheral$DiscoverServicesFailedException());
                return;
            }
            // Cleared first so repeated discovery keeps no stale entries. Each service becomes one
            // ServiceDefinition holding one UuidRef per characteristic; for example, a service
            // with two characteristics yields two refs.
            this.services.clear();
            for (BluetoothGattService bluetoothGattService : bluetoothGatt.getServices()) {
                Object[] objArr2 = {bluetoothGattService.getUuid()};
                ServiceEntry serviceBuilder = new ServiceEntry(bluetoothGattService.getUuid());
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                    Object[] objArr3 = {bluetoothGattCharacteristic.getUuid()};
                    serviceBuilder.characteristics.add(new UuidRef(serviceBuilder.uuid, bluetoothGattCharacteristic.getUuid()));
                }
                this.services.add(new ServiceDefinition(serviceBuilder.uuid, serviceBuilder.characteristics));
            }
            this.servicesDiscovered = true;
            this.handler.post(this::advanceState);
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, byte[] bArr, UUID uuid) {
        Preconditions.checkNotNull(bluetoothGatt);
        if (bluetoothGatt == this.gatt) {
            Object[] objArr = {bluetoothGatt.getDevice(), uuid};
            GattMessageChannel findChannel = findChannel(uuid);
            if (findChannel == null) {
                L.e("links.bluetooth", "no open channel found for characteristic");
            } else if (!findChannel.receivePacket(bArr)) {
                handleError(new Exception("Error appending incoming packet"));
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, UUID uuid, int i) {
        Preconditions.checkNotNull(bluetoothGatt);
        if (bluetoothGatt == this.gatt) {
            Object[] objArr = {bluetoothGatt.getDevice(), uuid, Integer.valueOf(i)};
            GattMessageChannel findChannel = findChannel(uuid);
            if (findChannel != null) {
                findChannel.packetSizer.onCharacteristicConfirmed(uuid);
            } else {
                this.operationQueue.onCharacteristicConfirmed(uuid);
            }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, UUID uuid, UUID uuid2, int i) {
        Preconditions.checkNotNull(bluetoothGatt);
        if (bluetoothGatt == this.gatt) {
            Object[] objArr = {bluetoothGatt.getDevice(), uuid, uuid2, Integer.valueOf(i)};
            GattMessageChannel findChannel = findChannel(uuid2);
            if (findChannel != null) {
                findChannel.packetSizer.onDescriptorConfirmed(uuid);
                // The future is cleared after use, so it is set at most once per
                // open.
                if (findChannel.errorCallback != null) {
                    findChannel.errorCallback.set(findChannel);
                    findChannel.errorCallback = null;
                }
            } else {
                this.operationQueue.onDescriptorConfirmed(uuid);
            }
        }
    }

    // Channels are keyed by the characteristic UUID with its top bit cleared; closed ones are dropped.
    private final GattMessageChannel findChannel(UUID uuid) {
        // Masking with Long.MAX_VALUE clears bit 63 of the high half, so UUIDs that differ only in
        // that bit map to the same key.
        UUID uuid2 = new UUID(uuid.getMostSignificantBits() & Long.MAX_VALUE, uuid.getLeastSignificantBits());
        GattMessageChannel channel = this.channels.get(uuid2);
        if (channel == null) {
            return null;
        }
        // Closed channels are pruned lazily, on the first lookup after they close.
        if (channel.closed) {
            this.channels.remove(uuid2);
            return null;
        }
        return channel;
    }

    // Runs the connection state machine until the state stops changing.
    public final void advanceState() {
        GattState previousState;
        // Each pass handles the current state once, and a pass that changes the state triggers
        // another. For example, IDLE with autoConnect goes to CONNECTING and calls connect; the
        // next pass sees code 1, changes nothing, and the loop ends.
        do {
            previousState = this.state;
            // A dropped link during MTU_EXCHANGE, DISCOVER_SERVICES or CONNECTED is an error.
            // handleError moves to TEARDOWN, so the loop runs again and cleanup happens in this
            // same call.
            if (isInProgress() && this.connectionState != 2) {
                L.i("links.bluetooth", "Disconnected GATT %s in state %s", describeConnectionState(this.connectionState), this.state);
                switch (this.state) {
                    case DISCOVER_SERVICES:
                    case CONNECTED:
                        handleError(new GattRemotePeripheral$MyriadDisconnectException());
                        break;
                    default:
                        handleError(new GattRemotePeripheral$SidecarDisconnectException());
                        break;
                }
            } else {
                // In-progress states reach here only with code 2. With autoConnect off, such a
                // session is moved to TEARDOWN, and the switch below handles it in this same pass.
                if (!this.autoConnect && isInProgress() && this.connectionState != 0) {
                    setState(GattState.TEARDOWN);
                }
                switch (this.state) {
                    case IDLE:
                        Preconditions.checkState(this.state == GattState.IDLE);
                        Preconditions.checkState(this.gatt == null);
                        if (this.autoConnect) {
                            setState(GattState.CONNECTING);
                            connect();
                        }
                        break;
                    case CONNECTING:
                        Preconditions.checkState(this.state == GattState.CONNECTING);
                        // Code 0 means the link is down, so connect starts or retries it; code 2
                        // moves on to the MTU exchange; codes 1 and 3 wait for the next callback.
                        switch (this.connectionState) {
                            case 0:
                                connect();
                                break;
                            case 2:
                                setState(GattState.MTU_EXCHANGE);
                                break;
                            default:
                                break;
                        }
                        break;
                    case MTU_EXCHANGE:
                        Preconditions.checkState(this.state == GattState.MTU_EXCHANGE);
                        Preconditions.checkState(this.gatt != null);
                        // Discovery starts only after the MTU callback. servicesDiscovered is
                        // cleared first so that an earlier result cannot satisfy
                        // DISCOVER_SERVICES, and a false return from discoverServices goes
                        // straight to handleError.
                        if (this.mtuReady) {
                            setState(GattState.DISCOVER_SERVICES);
                            this.servicesDiscovered = false;
                            if (!this.gatt.discoverServices()) {
                                L.e("links.bluetooth", "BluetoothGatt.discoverServices() failed");
                                handleError(new GattRemotePeripheral$DiscoverServicesFailedException());
                            }
                        } else if (this.connectionState != 2) {
                            Object[] objArr = {describeConnectionState(this.connectionState), this.state};
                            setState(GattState.TEARDOWN);
                        }
                        break;
                    case DISCOVER_SERVICES:
                        Preconditions.checkState(this.state == GattState.DISCOVER_SERVICES);
                        Preconditions.checkState(this.gatt != null);
                        // On success, the write queue, which must not yet hold a handle, gets this
                        // gatt and schedules a flush before the callback is told of the
                        // connection.
                        if (this.servicesDiscovered) {
                            setState(GattState.CONNECTED);
                            GattWriteQueue queue = this.operationQueue;
                            Preconditions.checkNotNull(this.gatt);
                            Preconditions.checkState(queue.gatt == null);
                            queue.gatt = this.gatt;
                            queue.scheduleFlush();
                            if (this.callback != null) {
                                this.callback.connect();
                            }
                        }
                        break;
                    case TEARDOWN:
                        Preconditions.checkState(this.state == GattState.TEARDOWN);
                        // If the link is not down, a disconnect is requested. While it is still
                        // connected (code 2), the pass stops here and cleanup waits for the
                        // disconnect callback to post another step; any other code is forced to 0
                        // and cleanup goes on.
                        if (this.connectionState != 0) {
                            if (this.gatt != null) {
                                Object[] objArr2 = {describeConnectionState(this.connectionState)};
                                this.gatt.disconnect();
                            }
                            if (this.connectionState == 2) {
                                break;
                            }
                            setConnectionState(0);
                        }
                        // Cleanup order: reset the queue, close and drop every channel, then close
                        // and clear the handle.
                        this.operationQueue.reset();
                        for (GattMessageChannel channel : this.channels.values()) {
                            channel.close();
                        }
                        this.channels.clear();
                        if (this.gatt != null) {
                            this.gatt.close();
                            this.gatt = null;
                        }
                        // The state stays TEARDOWN while bondState is CONNECTED. Otherwise it
                        // returns to IDLE, and with autoConnect off the device address leaves the
                        // manager's active set, closing the shared server once that set is empty.
                        if (this.bondState != LinkState.CONNECTED) {
                            setState(GattState.IDLE);
                            if (!this.autoConnect) {
                                BluetoothStateMonitor manager = this.peripheralManager;
                                String address = this.device.getAddress();
                                manager.activeAddresses.remove(address);
                                if (manager.activeAddresses.isEmpty() && manager.gattServer != null) {
                                    manager.gattServer.close();
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } while (this.state != previousState);
    }

    /**
     * True only for the states entered after the link is first reported connected.
     */
    private final boolean isInProgress() {
        switch (this.state) {
            case MTU_EXCHANGE:
            case DISCOVER_SERVICES:
            case CONNECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Logs the error, forces TEARDOWN, tells the callback, then posts advanceState to run the
     * cleanup. TEARDOWN is accepted from every state, so this transition never fails its check.
     */
    public final void handleError(final Exception exc) {
        Preconditions.checkNotNull(exc);
        L.e("links.bluetooth", "Error: %s: %s", exc.toString(), exc.getMessage());
        setState(GattState.TEARDOWN);
        if (this.callback != null) {
            this.callback.onConnectFailed(exc);
        }
        this.handler.post(this::advanceState);
    }

    /**
     * The handler field is created before this check runs, so it is bound to whichever thread
     * calls the constructor; the check rejects any thread but the main one.
     */
    public GattRemotePeripheral(Context context, BluetoothDevice bluetoothDevice, BluetoothStateMonitor peripheralManager) {
        Preconditions.checkState(Threads.isMainThread());
        this.context = context;
        this.device = bluetoothDevice;
        this.peripheralManager = peripheralManager;
        this.operationQueue = new GattWriteQueue(new QueueCallback(this));
    }

    /**
     * A repeated state is ignored. Allowed moves are IDLE to CONNECTING, CONNECTING to
     * MTU_EXCHANGE, MTU_EXCHANGE to DISCOVER_SERVICES, DISCOVER_SERVICES to CONNECTED, TEARDOWN to
     * IDLE, and any other state to TEARDOWN; any other move throws IllegalArgumentException.
     */
    public final void setState(GattState newState) {
        if (this.state == newState) {
            return;
        }
        switch (this.state) {
            case IDLE:
                Preconditions.checkArgument(newState == GattState.CONNECTING || newState == GattState.TEARDOWN);
                break;
            case CONNECTING:
                Preconditions.checkArgument(newState == GattState.MTU_EXCHANGE || newState == GattState.TEARDOWN);
                break;
            case DISCOVER_SERVICES:
                Preconditions.checkArgument(newState == GattState.CONNECTED || newState == GattState.TEARDOWN);
                break;
            case MTU_EXCHANGE:
                Preconditions.checkArgument(newState == GattState.DISCOVER_SERVICES || newState == GattState.TEARDOWN);
                break;
            case CONNECTED:
                Preconditions.checkArgument(newState == GattState.TEARDOWN);
                break;
            case TEARDOWN:
                Preconditions.checkArgument(newState == GattState.IDLE);
                break;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Time spent in the old state; for example, a state entered at 10000 ms and left at 12500
        // ms gives 2500.
        long j = elapsedRealtime - this.stateEnteredTime;
        Object[] objArr = {this.state, newState, Long.valueOf(j)};
        this.stateEnteredTime = elapsedRealtime;
        this.state = newState;
        switch (this.state) {
            case IDLE:
                this.handler.removeCallbacks(this.idleTask);
                return;
            // Entering MTU_EXCHANGE ends the connect phase, so the retry and setup timers stop and
            // the 5000 ms and 1000 ms timers start.
            case MTU_EXCHANGE:
                this.handler.removeCallbacks(this.connectRetryTask);
                this.handler.removeCallbacks(this.setupTimeoutTask);
                this.handler.postDelayed(this.gattTimeoutTask, 5000L);
                this.handler.postDelayed(this.pollTask, 1000L);
                return;
            case DISCOVER_SERVICES:
                this.handler.removeCallbacks(this.pollTask);
                return;
            case CONNECTED:
                long j2 = elapsedRealtime - this.startTime;
                Object[] objArr2 = {Long.valueOf(j2)};
                this.handler.removeCallbacks(this.gattTimeoutTask);
                return;
            // TEARDOWN cancels every pending connect-phase timer before scheduling the idle task.
            case TEARDOWN:
                this.handler.removeCallbacks(this.connectRetryTask);
                this.handler.removeCallbacks(this.pollTask);
                this.handler.removeCallbacks(this.gattTimeoutTask);
                this.handler.removeCallbacks(this.setupTimeoutTask);
                this.handler.postDelayed(this.idleTask, 5000L);
                return;
            default:
                return;
        }
    }

    /**
     * Same names as setConnectionState uses; unknown codes show their number, so 7 gives UNKNOWN
     * (7).
     */
    private static String describeConnectionState(int i) {
        switch (i) {
            case 0:
                return "DISCONNECTED";
            case 1:
                return "CONNECTING";
            case 2:
                return "CONNECTED";
            case 3:
                return "DISCONNECTING";
            default:
                return String.format("UNKNOWN (%d)", Integer.valueOf(i));
        }
    }
}
