/*
 * Tracks the firmware update flow as an UpdatingState plus a failure code in stateDetail, and
 * pushes every change to the UpdatingViewController through applyState. While started, it listens
 * on the EventBus for camera state, cancel, done and error events, and the camera client is set up
 * with an UpdateStatusChecker callback. onStop undoes both and cancels any pending timeout.
 * retryUpdate restarts the update and arms a 5 second timeout. Error events count repeats of the
 * same exception class. pager and stateListener come from outside and must be set before any start
 * or event.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;

import unnamed.CameraState3;
import unnamed.CameraStateWithError;
import unnamed.CameraStateWrapper;
import unnamed.CameraSettingsStore;
import unnamed.ConnectionState;
import unnamed.Constants;
import unnamed.StartObserver;
import unnamed.LottiePlayer;
import unnamed.ScrollStateListener;
import unnamed.StopObserver;
import unnamed.SystemState;
import unnamed.UpdateCanceledEvent;
import unnamed.UpdateDoneEvent;
import unnamed.UpdateFailedRunnable;
import unnamed.UpdateStatusChecker;
import unnamed.UpdatingState;
import unnamed.UpdatingViewController;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

public class OobeUpdatingStateManager implements StartObserver, StopObserver, ScrollStateListener {
    @Inject
    @ApplicationContext
    public Context context;
    /**
     * setState writes stateDetail on every call: a failure code when the state is FAILED, and 0
     * otherwise.
     */
    public UpdatingState state = UpdatingState.UPDATING;
    /**
     * The first camera event adopts a device, and after that only events with the same
     * deviceAddress replace it.
     */
    public CameraState3 camera;
    public int stateDetail = 0;
    @Inject
    public CameraSettingsStore cameraServiceClient;
    @Inject
    public EventBus bus;
    private Throwable lastError;
    private int failureCount;
    public ViewPager pager;
    @Inject
    public LottiePlayer lottiePlayer;
    public UpdatingViewController stateListener;
    @Inject
    @MainLooper
    public Handler mainHandler;
    /**
     * A single instance, so removeCallbacks can cancel what retryUpdate posted. removeCallbacks
     * drops every pending post of it, even after several retries.
     */
    private final Runnable timeoutRunnable = new UpdateFailedRunnable(this);
    /**
     * The highest pager index reached through refreshProgress. It is never lowered.
     */
    public int maxProgress = 0;

    @Inject
    public OobeUpdatingStateManager() {
    }

    @Override
    public final void onStart() {
        // The manager registers on the bus before starting the client, so it can receive events
        // from then on.
        this.bus.register(this);
        this.cameraServiceClient.initializeWithCallback(this.context, new UpdateStatusChecker(this));
    }

    @Override
    public final void onStop() {
        this.cameraServiceClient.initialize(this.context);
        this.bus.unregister(this);
        // This cancels any pending timeout so it cannot fire after the screen stops.
        this.mainHandler.removeCallbacks(this.timeoutRunnable);
    }

    @Subscribe
    public void onEvent(CameraStateWrapper event) {
        // Events are ignored until the client is ready, and they are also ignored when they come
        // from a device other than the one already tracked.
        if (this.cameraServiceClient.isReady() && (this.camera == null || this.camera.deviceAddress().equals(event.getState().deviceAddress()))) {
            this.camera = (CameraState3) event.getState();
            // The checks run in order. If an update is active, the state is forced to UPDATING.
            // Otherwise, a low-battery failure whose battery is now above 15 triggers a retry: a
            // level of 16 retries, 15 does not. Otherwise, a camera that still needs an update has
            // its current state re-applied without changing it. Any other case counts as complete.
            if (this.cameraServiceClient.isActive()) {
                if (this.state != UpdatingState.UPDATING) {
                    setState(UpdatingState.UPDATING);
                }
            } else if (this.camera.batteryLevel() > 15 && this.stateDetail == Constants.FAILURE_LOW_BATTERY) {
                // The battery has recovered since the last failure, so try again.
                retryUpdate();
            } else if (this.camera.isFirmwareUpdateRequired()) {
                this.stateListener.applyState(this.state);
            } else {
                setState(UpdatingState.UPDATE_COMPLETE);
            }
        }
    }

    @Subscribe
    public void onEvent(UpdateCanceledEvent event) {
        // Only the timeout is cancelled; the state stays as it is.
        this.mainHandler.removeCallbacks(this.timeoutRunnable);
    }

    @Subscribe
    public void onEvent(UpdateDoneEvent event) {
        setState(UpdatingState.UPDATE_COMPLETE);
    }

    @Subscribe
    public void onEvent(CameraStateWithError event) {
        Exception t = event.getError();
        L.e("links.oobe.update_mgr", t, "Firmware update failed");
        CameraState3 cameraState = this.camera;
        // Low-battery failures skip the repeat counting. lastError changes only when the error
        // itself reports low battery.
        boolean batteryError = t instanceof BluetoothFirmwareUpdater.UpdateInsufficientBatteryException;
        // A battery level of -128 is excluded from the low-battery test. For example, a
        // WifiException at battery 10 goes straight to FAILED, and lastError and failureCount stay
        // untouched. setState then reports low battery because of the level.
        if (batteryError || (cameraState.batteryLevel() != -128 && cameraState.batteryLevel() <= 15)) {
            if (batteryError) {
                this.lastError = t;
            }
            setState(UpdatingState.FAILED);
        } else if (this.lastError == null || !t.getClass().equals(this.lastError.getClass())) {
            this.failureCount = 1;
            this.lastError = t;
            setState(UpdatingState.FAILED);
        } else {
            // The same error three times in a row.
            this.failureCount++;
            if (this.failureCount >= 3) {
                this.failureCount = 0;
                // The controller is refreshed in place of a FAILED transition, and the state is
                // left unchanged.
                this.stateListener.refresh();
                return;
            }
            setState(UpdatingState.FAILED);
        }
    }

    final boolean hasProgress() {
        // True once the pager is past its first page.
        return this.pager.getCurrentItem() != 0;
    }

    public final void refreshProgress() {
        // 66 is View.FOCUS_RIGHT, so this moves one page forward. On the last page the index does
        // not change.
        this.pager.arrowScroll(66);
        int idx = this.pager.getCurrentItem();
        if (idx > this.maxProgress) {
            this.maxProgress = idx;
        }
        this.stateListener.selectPage(idx);
    }

    public final void retryUpdate() {
        // UPDATING is applied before the setting is deleted. deleteSetting needs camera to be set.
        // The timeout then runs UpdateFailedRunnable after 5000 ms unless a cancel event or onStop
        // removes it first.
        setState(UpdatingState.UPDATING);
        this.cameraServiceClient.deleteSetting(this.camera.deviceAddress());
        this.mainHandler.postDelayed(this.timeoutRunnable, 5000);
    }

    public final void setState(UpdatingState s) {
        // The order of checks sets the priority: disconnected, then busy, then low battery, then
        // Wi-Fi, then other. For example, a disconnected camera with a WifiException as lastError
        // is reported as disconnected.
        if (s == UpdatingState.FAILED) {
            CameraState3 cameraState = this.camera;
            if (cameraState.connectionState() != ConnectionState.CONNECTED) {
                this.stateDetail = Constants.FAILURE_DISCONNECTED;
            } else if (cameraState.systemState() != SystemState.IDLE) {
                this.stateDetail = Constants.FAILURE_CAMERA_BUSY;
            } else if ((this.lastError instanceof BluetoothFirmwareUpdater.UpdateInsufficientBatteryException) || (cameraState.batteryLevel() != -128 && cameraState.batteryLevel() <= 15)) {
                this.stateDetail = Constants.FAILURE_LOW_BATTERY;
            } else if (this.lastError instanceof WifiException) {
                this.stateDetail = Constants.FAILURE_WIFI;
            } else {
                this.stateDetail = Constants.FAILURE_OTHER;
            }
        } else {
            this.stateDetail = 0;
        }
        this.state = s;
        this.stateListener.applyState(s);
    }
}
