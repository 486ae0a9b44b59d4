/*
 * Firmware update listener that turns the four stages of a camera update into changes of
 * CameraService's shared state. onStarted must come first: it raises foregroundCount, begins the
 * update on deviceManager, posts a started event, records the start times and creates
 * firmwareUpdateEvent. Each onProgress posts a progress event and folds stage durations into that
 * event's media config. onSucceeded and onFailed post their event, leave the foreground through
 * leaveForeground, report the finished analytics event and clear firmwareUpdateEvent. While
 * firmwareUpdateEvent is null, timing steps are skipped with an error log.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class FirmwareUpdateHandler implements FirmwareUpdateListener {
    private final CameraService service;

    public FirmwareUpdateHandler(CameraService service) {
        this.service = service;
    }

    /**
     * Marks the service as busy with an update and opens the analytics record that later callbacks
     * extend.
     */
    @Override
    public final void onStarted() {
        L.i("links.camera", "Firmware update started");
        CameraService cameraService = service;
        // The post-increment compares the old count, so only the first of overlapping starts shows
        // the notification; e.g. count 0 passes and becomes 1, while a second start sees 1 and
        // just raises the count to 2.
        if (cameraService.foregroundCount++ <= 0) {
            L.i("links.camera", "Entering foreground state");
            // Starting the service explicitly keeps it running on its own until leaveForeground
            // calls stopSelf.
            cameraService.startService(new Intent(cameraService, CameraService.class));
            // setProgress(0, 0, true) gives an indeterminate bar, since no percentage is known
            // here.
            cameraService.notificationBuilder = cameraService.notificationFactory.createBuilder()
                    .setContentTitle(cameraService.getResources().getString(2131820657))
                    .setContentText(cameraService.getResources().getString(2131820656)).setProgress(0, 0, true);
            cameraService.startForeground(2, cameraService.notificationBuilder.build());
        }
        // Paired with endFirmwareUpdate in leaveForeground.
        service.deviceManager.beginFirmwareUpdate();
        service.post(new CameraFirmwareUpdateStartedEvent(CameraState3.fromDevice(service.currentDevice)));
        service.firmwareUpdateStartMillis = System.currentTimeMillis();
        // Both clocks start at the same instant, so the first stage duration is measured from the
        // start.
        service.lastFirmwareStageMillis = service.firmwareUpdateStartMillis;
        FirmwareVersion version = service.currentDevice.firmwareVersion;
        // Starts from a copy of the device's runtime stats; when the firmware version is null, the
        // version fields keep whatever the copy held.
        ProtoBuilder mediaConfig = ((ProtoBuilder) RuntimeStats.DEFAULT_INSTANCE.newBuilderForType()).mergeFrom(service.currentDevice.runtimeStats);
        if (version != null) {
            mediaConfig.setFirmwareMajor((long) version.getMajor()).setFirmwareMinor((long) version.getMinor()).setFirmwarePatch((long) version.getPatch());
        }
        // A non-null firmwareUpdateEvent is what the later callbacks take as proof that the start
        // was recorded.
        service.firmwareUpdateEvent = (DeviceState) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).setRuntimeStats((RuntimeStats) mediaConfig.build()).build();
        service.analyticsReporter.report(service.firmwareUpdateEvent, AnalyticsEvent.APP_FIRMWARE_UPDATE_STARTED, null);
    }

    /**
     * The progress code i is used twice: to pick the UpdateState that is posted, and to choose
     * which timing field is stored.
     */
    @Override
    public final void onProgress(int i) {
        UpdateState connectionState;
        L.i("links.camera", "Firmware update progress.");
        CameraService cameraService = service;
        CameraState3 fromDevice = CameraState3.fromDevice(cameraService.currentDevice);
        UpdateState[] values = UpdateState.values();
        int length = values.length;
        int index = 0;
        // Linear search for the UpdateState whose code equals i; an unknown code is logged and
        // posted as STAGE_2.
        while (true) {
            if (index >= length) {
                L.e("links.camera", "Unknown connectionState: %d", Integer.valueOf(i));
                connectionState = UpdateState.STAGE_2;
                break;
            }
            connectionState = values[index];
            if (connectionState.code == i) {
                break;
            }
            index++;
        }
        cameraService.post(new CameraFirmwareUpdateProgressEvent(fromDevice, connectionState));
        if (service.firmwareUpdateEvent == null) {
            L.e("links.camera", "Update event start not logged. Skipping duration logging.");
            return;
        }
        DeviceState deviceState = service.firmwareUpdateEvent;
        // With no media config yet, timings start from the default StorageStats.
        GeneratedMessageLite timings = deviceState.mediaConfig == null ? StorageStats.DEFAULT_INSTANCE : deviceState.mediaConfig;
        ProtoBuilder mediaConfig = (ProtoBuilder) timings.newBuilderForType();
        mediaConfig.mergeFrom(timings);
        // The delta is taken before the clock is reset; e.g. a start at 1000 ms and stage 2 at
        // 4000 ms give totalMillis 3000, and stage 3 at 9000 ms then gives stage3Millis 5000.
        long currentTimeMillis = System.currentTimeMillis() - service.lastFirmwareStageMillis;
        service.lastFirmwareStageMillis = System.currentTimeMillis();
        // Stage 2 records the time since the update started, later stages the time since the previous stage.
        switch (i) {
            // Stage 1 stores no timing, but it has already reset lastFirmwareStageMillis and still
            // rebuilds the event.
            case 1:
                break;
            case 2:
                mediaConfig.setTotalMillis(System.currentTimeMillis() - service.firmwareUpdateStartMillis);
                break;
            case 3:
                mediaConfig.setStage3Millis(currentTimeMillis);
                break;
            case 4:
                mediaConfig.setStage4Millis(currentTimeMillis);
                break;
            case 5:
                mediaConfig.setStage5Millis(currentTimeMillis);
                break;
            // An unknown code returns before the event is rebuilt, yet the stage clock above has
            // already moved.
            default:
                L.e("links.camera", "Unrecognized firmware update stage.");
                return;
        }
        CameraService cameraService2 = service;
        DeviceState deviceState2 = service.firmwareUpdateEvent;
        // Lite protobuf messages are immutable, so the event is rebuilt from a copy carrying the
        // new media config.
        ProtoBuilder eventBuilder = (ProtoBuilder) deviceState2.newBuilderForType();
        eventBuilder.mergeFrom(deviceState2);
        cameraService2.firmwareUpdateEvent = (DeviceState) eventBuilder.setMediaConfig((StorageStats) mediaConfig.build()).build();
    }

    @Override
    public final void onSucceeded() {
        L.i("links.camera", "Firmware update succeeded");
        // The event is posted before leaveForeground nulls currentDevice, so fromDevice still sees
        // the device.
        service.post(new CameraFirmwareUpdateSucceededEvent(CameraState3.fromDevice(service.currentDevice)));
        leaveForeground();
        // Timing is finished only when the event exists and bit 0x200 of its bitField0 is set;
        // otherwise the update is still posted and the foreground left, but nothing is reported.
        if (service.firmwareUpdateEvent == null || !((service.firmwareUpdateEvent.bitField0 & 0x200) == 0x200)) {
            L.e("links.camera", "Update event start not logged. Skipping duration logging.");
            return;
        }
        DeviceState deviceState = service.firmwareUpdateEvent;
        GeneratedMessageLite timings = deviceState.mediaConfig == null ? StorageStats.DEFAULT_INSTANCE : deviceState.mediaConfig;
        ProtoBuilder timingsBuilder = (ProtoBuilder) timings.newBuilderForType();
        timingsBuilder.mergeFrom(timings);
        // lastStageMillis covers the time since the previous progress stage, and elapsedMillis the
        // whole update; e.g. a start at 1000, the last stage at 9000 and success at 12000 give
        // 3000 and 11000.
        StorageStats build = (StorageStats) timingsBuilder.setLastStageMillis(System.currentTimeMillis() - service.lastFirmwareStageMillis).setElapsedMillis(System.currentTimeMillis() - service.firmwareUpdateStartMillis).build();
        CameraService cameraService = service;
        DeviceState deviceState2 = service.firmwareUpdateEvent;
        ProtoBuilder eventBuilder = (ProtoBuilder) deviceState2.newBuilderForType();
        eventBuilder.mergeFrom(deviceState2);
        cameraService.firmwareUpdateEvent = (DeviceState) eventBuilder.setMediaConfig(build).build();
        CameraService cameraService2 = service;
        cameraService2.analyticsReporter.report(cameraService2.firmwareUpdateEvent, AnalyticsEvent.APP_FIRMWARE_UPDATE_SUCCEEDED, null);
        // Clearing the event makes any late onProgress skip its timing until the next onStarted.
        service.firmwareUpdateEvent = null;
    }

    @Override
    public final void onFailed(Exception exc) {
        L.w("links.camera", exc, "Firmware update failed");
        service.post(new CameraFirmwareUpdateFailedEvent(CameraState3.fromDevice(service.currentDevice), exc));
        leaveForeground();
        if (service.firmwareUpdateEvent == null || !((service.firmwareUpdateEvent.bitField0 & 0x200) == 0x200)) {
            L.e("links.camera", "Update event start not logged. Skipping duration logging.");
            return;
        }
        // The failure is recorded by exception class name only, e.g. java.io.IOException, without
        // its message.
        NetworkInfo2 build = (NetworkInfo2) ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType()).setName(exc.getClass().getName()).build();
        DeviceState deviceState = service.firmwareUpdateEvent;
        GeneratedMessageLite timings = deviceState.mediaConfig == null ? StorageStats.DEFAULT_INSTANCE : deviceState.mediaConfig;
        ProtoBuilder timingsBuilder = (ProtoBuilder) timings.newBuilderForType();
        timingsBuilder.mergeFrom(timings);
        // Only the total elapsed time is added on failure; no last-stage duration is recorded.
        StorageStats build2 = (StorageStats) timingsBuilder.setElapsedMillis(System.currentTimeMillis() - service.firmwareUpdateStartMillis).build();
        CameraService cameraService = service;
        DeviceState deviceState2 = service.firmwareUpdateEvent;
        ProtoBuilder eventBuilder = (ProtoBuilder) deviceState2.newBuilderForType();
        eventBuilder.mergeFrom(deviceState2);
        cameraService.firmwareUpdateEvent = (DeviceState) eventBuilder.setNetworkInfo(build).setMediaConfig(build2).build();
        CameraService cameraService2 = service;
        cameraService2.analyticsReporter.report(cameraService2.firmwareUpdateEvent, AnalyticsEvent.APP_FIRMWARE_UPDATE_FAILED, null);
        service.firmwareUpdateEvent = null;
    }

    /**
     * Ends the update on the device manager and clears the updater, pending task and current
     * device, then releases one foreground reference.
     */
    private final void leaveForeground() {
        service.deviceManager.endFirmwareUpdate();
        CameraService cameraService = service;
        cameraService.firmwareUpdater = null;
        cameraService.pendingTask = null;
        cameraService.currentDevice = null;
        // Throws IllegalStateException if the update ends more often than it started.
        Preconditions.checkState(cameraService.foregroundCount > 0);
        // Only the last release leaves the foreground; e.g. with two overlapping updates the first
        // end drops the count to 1 and keeps the notification. stopForeground(true) also removes
        // the notification.
        if (--cameraService.foregroundCount == 0) {
            L.i("links.camera", "Leaving foreground state");
            cameraService.stopForeground(true);
            cameraService.stopSelf();
            cameraService.notificationBuilder = null;
        }
    }
}
