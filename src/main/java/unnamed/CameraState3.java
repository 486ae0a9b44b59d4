/*
 * Turns a PairedDevice's raw fields into a camera status object. fromPairedDevice copies the
 * fields into a CameraStateBuilder and then calls build(), which returns a CameraInfoValue. On the
 * way, each hardware enum is converted to its app-level enum by scanning that enum's constants for
 * one whose hardwareState is the device value. A value with no match is logged under
 * "links.camera" and replaced with a fallback constant, because the builder's setters for these
 * enums reject null. The abstract getters expose the assembled properties.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;

public abstract class CameraState3 {
    /** The camera state of a paired device (same as fromPairedDevice). */
    public static CameraState3 fromDevice(PairedDevice pairedDevice) {
        return fromPairedDevice(pairedDevice);
    }

    /**
     * Runs top to bottom with no early exit. A null pairedDevice, deviceAddressText, deviceProfile
     * or throttleReasons ends in a NullPointerException, either from a field access or from a
     * builder setter.
     */
    public static CameraState3 fromPairedDevice(PairedDevice pairedDevice) {
        // Device state.
        CameraStateBuilder builder =
                new CameraStateBuilder((byte) 0)
                        .setDeviceAddress(pairedDevice.deviceAddressText)
                        .setDeviceName(pairedDevice.deviceName)
                        .setDeviceId(pairedDevice.deviceId);

        // BLE Connection state.
        BluetoothState hardwareConnectionState = pairedDevice.connectionState;
        // Linear scan over the ConnectionState constants, comparing by reference, where the first
        // constant whose hardwareState equals the device value wins. A null device value never
        // matches, since every constant wraps an enum constant.
        ConnectionState connectionState = null;
        for (ConnectionState state : ConnectionState.values()) {
            if (state.hardwareState == hardwareConnectionState) {
                connectionState = state;
                break;
            }
        }
        // The fallback keeps setConnectionState from throwing NullPointerException. For example, a
        // BluetoothState with no ConnectionState counterpart, or null, is logged and reported as
        // DISCONNECTED.
        if (connectionState == null) {
            L.e("links.camera", "Unknown connectionState: %s", hardwareConnectionState);
            connectionState = ConnectionState.DISCONNECTED;
        }
        builder.setConnectionState(connectionState)
                .setConnectionException(pairedDevice.lastError);

        // Wifi state.
        WifiState hardwareWifiState = pairedDevice.secureConnectionState;
        WifiConnectionState wifiConnectionState = null;
        for (WifiConnectionState state : WifiConnectionState.values()) {
            if (state.hardwareState == hardwareWifiState) {
                wifiConnectionState = state;
                break;
            }
        }
        // Same scan-and-fallback as the connection state: an unmatched WifiState is logged and
        // reported as DISCONNECTED.
        if (wifiConnectionState == null) {
            L.e("links.camera", "Unknown deviceWifiConnectionState: %s", hardwareWifiState);
            wifiConnectionState = WifiConnectionState.DISCONNECTED;
        }
        builder.setWifiConnectionState(wifiConnectionState)
                .setWifiException(pairedDevice.disconnectError);

        // Preview state.
        PreviewState hardwarePreviewState = pairedDevice.manualCaptureState;
        CapturePreviewState previewState = null;
        for (CapturePreviewState state : CapturePreviewState.values()) {
            if (state.previewState == hardwarePreviewState) {
                previewState = state;
                break;
            }
        }
        // An unmatched preview state falls back to DISABLED, because CapturePreviewState has no
        // UNKNOWN constant.
        if (previewState == null) {
            L.e("links.camera", "Unknown deviceCapturePreviewState: %s", hardwarePreviewState);
            previewState = CapturePreviewState.DISABLED;
        }
        boolean isTimelapseMode = pairedDevice.isWifiActive;
        builder.setCapturePreviewState(previewState)
                .setTimelapseActive(isTimelapseMode)
                .setSerialNumber(pairedDevice.serialNumber);

        // System state.
        SystemState2 hardwareSystemState = pairedDevice.systemState;
        SystemState systemState = null;
        for (SystemState state : SystemState.values()) {
            if (state.hardwareState == hardwareSystemState) {
                systemState = state;
                break;
            }
        }
        // For system state, session mode, upload state, charge state and storage state the
        // fallback is UNKNOWN, and each log message names the field whose value failed to map.
        if (systemState == null) {
            L.e("links.camera", "Unknown systemState: %s", hardwareSystemState);
            systemState = SystemState.UNKNOWN;
        }
        builder.setSystemState(systemState);

        // Session mode.
        SessionMode2 hardwareSessionMode = pairedDevice.sessionMode;
        SessionMode sessionMode = null;
        for (SessionMode mode : SessionMode.values()) {
            if (mode.hardwareState == hardwareSessionMode) {
                sessionMode = mode;
                break;
            }
        }
        if (sessionMode == null) {
            L.e("links.camera", "Unknown sessionMode: %s", hardwareSessionMode);
            sessionMode = SessionMode.UNKNOWN;
        }
        builder.setSessionMode(sessionMode);

        builder
                // Cover state.
                .setCoverOpen(pairedDevice.isOccluded);

        // Upload state.
        CloudUploadState2 hardwareCloudUploadState = pairedDevice.cloudUploadState;
        CloudUploadState cloudUploadState = null;
        for (CloudUploadState state : CloudUploadState.values()) {
            if (state.hardwareState == hardwareCloudUploadState) {
                cloudUploadState = state;
                break;
            }
        }
        if (cloudUploadState == null) {
            L.e("links.camera", "Unknown cloudUploadState: %s", hardwareCloudUploadState);
            cloudUploadState = CloudUploadState.UNKNOWN;
        }
        // Upload byte counts and the battery level are copied without range checks; the builder
        // only requires that they be set.
        builder
                .setCloudUploadState(cloudUploadState)
                .setCloudUploadTotalBytes(pairedDevice.cloudUploadBytes)
                .setCloudUploadCompleteBytes(pairedDevice.cloudUploadTotal)

                        // Battery state.
                .setBatteryLevel(pairedDevice.chargeRaw);

        ChargeState2 hardwareChargeState = pairedDevice.chargeState;
        ChargeState chargeState = null;
        for (ChargeState state : ChargeState.values()) {
            if (state.hardwareState == hardwareChargeState) {
                chargeState = state;
                break;
            }
        }
        if (chargeState == null) {
            L.e("links.camera", "Unknown chargeState: %s", hardwareChargeState);
            chargeState = ChargeState.UNKNOWN;
        }
        builder
                .setChargeState(chargeState)
                .setStorageCapacity(pairedDevice.storageCapacity);
        builder
                // Storage state.
                .setStorageLevel(pairedDevice.storageRaw);

        StorageState3 hardwareStorageState = pairedDevice.storageState;
        StorageState2 storageState = null;
        for (StorageState2 state : StorageState2.values()) {
            if (state.hardwareState == hardwareStorageState) {
                storageState = state;
                break;
            }
        }
        if (storageState == null) {
            L.e("links.camera", "Unknown storageState: %s", hardwareStorageState);
            storageState = StorageState2.UNKNOWN;
        }
        builder.setStorageState(storageState);

        // Occlusion state; unknown values fall back silently.
        OcclusionStatus hardwareOcclusionStatus = pairedDevice.occlusionStatus;
        OcclusionState2 occlusionState = null;
        for (OcclusionState2 state : OcclusionState2.values()) {
            if (state.hardwareState == hardwareOcclusionStatus) {
                occlusionState = state;
                break;
            }
        }
        if (occlusionState == null) {
            occlusionState = OcclusionState2.UNKNOWN;
        }
        // throttled is true exactly when throttleReasons is non-empty. Because
        // fromHardwareThrottles adds one name per reason, this means throttleNames has at least
        // one entry whenever throttled is true. Each FirmwareVersion.of result goes through a
        // setter that throws NullPointerException on null.
        builder
                .setOcclusionState(occlusionState)

                        // Throttle state.
                .setThrottled(!pairedDevice.throttleReasons.isEmpty())
                .setThrottleNames(ThrottleName.fromHardwareThrottles(pairedDevice.throttleReasons))

                        // Firmware state.
                .setFirmwareUpdateRequired(pairedDevice.isReady())
                .setFirmwareUpdateAvailable(pairedDevice.isFirmwareUpToDate())
                .setCurrentFirmwareVersion(FirmwareVersion.of(pairedDevice.firmwareVersion))
                .setGoldFirmwareVersion(FirmwareVersion.of(pairedDevice.goldFirmwareVersion))
                .setLatestFirmwareVersion(FirmwareVersion.of(pairedDevice.latestFirmware))

                        // App update state.
                .setAppUpdateRequired(pairedDevice.deviceProfile.appUpdateRequired)

                        // Misc.
                .setManualCaptureActive(pairedDevice.isManualCapturing)
                .setNetworkInfo(pairedDevice.hardwareRevision);

        // chargeLevel is read as a bit field: bits 0 through 6 become the seven
        // CameraManufacturerData booleans in order, and bit 7 is ignored. Sign extension on a
        // negative byte does not affect these masks. Example: 37 (binary 0100101) gives true,
        // false, true, false, false, true, false.
        final byte chargeLevel = pairedDevice.chargeLevel;
        builder.setDeviceConfig(
                new CameraManufacturerData(
                        (chargeLevel & 1) == 1,
                        (chargeLevel & 2) == 2,
                        (chargeLevel & 4) == 4,
                        (chargeLevel & 8) == 8,
                        (chargeLevel & 16) == 16,
                        (chargeLevel & 32) == 32,
                        (chargeLevel & 64) == 64));

        // firstPairedUser is true only when the profile counts zero paired users.
        // multiPairingEnabled depends only on whether deviceAddress is non-null, separately from
        // the deviceAddressText used for setDeviceAddress.
        builder.setDeviceLabel(pairedDevice.secureSessionId)
                .setDeviceStatus(pairedDevice.familiarPeopleStatus)
                .setActiveConnection(pairedDevice.isUserActive)
                .setFirstPairedUser(pairedDevice.deviceProfile.pairedUserCount == 0)
                .setMultiPairingEnabled(pairedDevice.deviceAddress != null);

        // Every property that build() requires has been set above, and the null-checking setters
        // would already have thrown, so this path does not reach build()'s missing-properties
        // exception.
        return builder.build();
    }

    /**
     * When built by fromPairedDevice, true exactly when the device's deviceAddress field was
     * non-null.
     */
    public abstract boolean isMultiPairingEnabled();

    /**
     * Not checked by CameraStateBuilder.build(); fromPairedDevice fills it from hardwareRevision.
     */
    public abstract HardwareType networkInfo();

    public abstract String deviceAddress();

    public abstract boolean isAppUpdateRequired();

    public abstract boolean isFirmwareUpdateAvailable();

    public abstract long deviceId();

    public abstract boolean isActiveConnection();

    public abstract String deviceLabel();

    /**
     * Seven flags that fromPairedDevice decodes from the low bits of the device's chargeLevel
     * byte.
     */
    public abstract CameraManufacturerData2 deviceConfig();

    public abstract boolean isManualCaptureActive();

    /**
     * When built by fromPairedDevice, true only if the device profile reported zero paired users.
     */
    public abstract boolean isFirstPairedUser();

    public abstract String deviceName();

    public abstract String serialNumber();

    public abstract FirmwareVersion currentFirmwareVersion();

    public abstract FirmwareVersion goldFirmwareVersion();

    public abstract FirmwareVersion latestFirmwareVersion();

    public abstract DeviceStatus deviceStatus();

    public abstract ConnectionState connectionState();

    /**
     * Not checked by build(); fromPairedDevice passes lastError through unchanged, so it can be
     * absent.
     */
    public abstract Exception connectionException();

    public abstract WifiConnectionState wifiConnectionState();

    /**
     * Not checked by build(); filled from disconnectError without conversion.
     */
    public abstract Exception wifiException();

    public abstract CapturePreviewState capturePreviewState();

    public abstract boolean isTimelapseActive();

    public abstract SystemState systemState();

    public abstract SessionMode sessionMode();

    public abstract boolean isCoverOpen();

    public abstract CloudUploadState cloudUploadState();

    public abstract long cloudUploadTotalBytes();

    public abstract long cloudUploadCompleteBytes();

    /**
     * Raw signed byte from chargeRaw, with no scaling or clamping applied in fromPairedDevice.
     */
    public abstract byte batteryLevel();

    public abstract ChargeState chargeState();

    public abstract long storageCapacity();

    public abstract byte storageLevel();

    public abstract StorageState2 storageState();

    /**
     * UNKNOWN also covers hardware occlusion values with no mapping, and for those no log entry is
     * written.
     */
    public abstract OcclusionState2 occlusionState();

    public abstract boolean isThrottled();

    /**
     * Raw List of ThrottleName, one entry per hardware throttle reason, in the source set's
     * iteration order; empty when isThrottled is false.
     */
    public abstract List throttleNames();

    public abstract boolean isFirmwareUpdateRequired();
}
