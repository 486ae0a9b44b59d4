/*
 * Mutable builder for CameraState3. Each setter stores one property and returns this, so calls can
 * be chained. Setters for enum, list and firmware properties throw NullPointerException at once on
 * null. build() then checks every required property, gathers the names of all unset ones into a
 * single IllegalStateException, and otherwise passes every field, in a fixed order, to the
 * CameraInfoValue constructor.
 */
package unnamed;

import java.util.List;

public class CameraStateBuilder {
    /**
     * Fields are public and boxed so that null can mark "unset". build() checks 30 of the 38
     * fields. deviceName, connectionException, wifiException, serialNumber, networkInfo,
     * deviceConfig, deviceLabel and deviceStatus may stay null. Assigning a field directly skips
     * the setter's null check, but not build()'s.
     */
    public String deviceAddress;
    public String deviceName;
    public Long deviceId;
    public ConnectionState connectionState;
    public Exception connectionException;
    public WifiConnectionState wifiConnectionState;
    public Exception wifiException;
    public CapturePreviewState capturePreviewState;
    public Boolean timelapseActive;
    public String serialNumber;
    public SystemState systemState;
    public SessionMode sessionMode;
    public Boolean coverOpen;
    public CloudUploadState cloudUploadState;
    public Long cloudUploadTotalBytes;
    public Long cloudUploadCompleteBytes;
    public Byte batteryLevel;
    public ChargeState chargeState;
    public Long storageCapacity;
    public Byte storageLevel;
    public StorageState2 storageState;
    public OcclusionState2 occlusionState;
    public Boolean throttled;
    public List throttleNames;
    public Boolean firmwareUpdateRequired;
    public Boolean firmwareUpdateAvailable;
    public FirmwareVersion currentFirmwareVersion;
    public FirmwareVersion goldFirmwareVersion;
    public FirmwareVersion latestFirmwareVersion;
    public Boolean appUpdateRequired;
    public Boolean manualCaptureActive;
    public HardwareType networkInfo;
    public CameraManufacturerData2 deviceConfig;
    public String deviceLabel;
    public DeviceStatus deviceStatus;
    public Boolean activeConnection;
    public Boolean firstPairedUser;
    public Boolean multiPairingEnabled;

    public CameraStateBuilder() {
    }

    /**
     * Rejects null immediately, so the error points at the caller rather than surfacing later as a
     * missing property in build(). The other null-checking setters follow the same pattern.
     */
    public CameraStateBuilder setDeviceAddress(String deviceAddress) {
        if (deviceAddress == null) {
            throw new NullPointerException("Null deviceAddress");
        }
        this.deviceAddress = deviceAddress;
        return this;
    }

    public CameraStateBuilder setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * The primitive parameter is autoboxed, so once this setter is called deviceId can no longer
     * be null. The same holds for every boolean, byte and long setter here.
     */
    public CameraStateBuilder setDeviceId(long deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public CameraStateBuilder setConnectionState(ConnectionState connectionState) {
        if (connectionState == null) {
            throw new NullPointerException("Null connectionState");
        }
        this.connectionState = connectionState;
        return this;
    }

    /**
     * Optional property: null is accepted and build() never checks it.
     */
    public CameraStateBuilder setConnectionException(Exception connectionException) {
        this.connectionException = connectionException;
        return this;
    }

    public CameraStateBuilder setWifiConnectionState(WifiConnectionState wifiConnectionState) {
        if (wifiConnectionState == null) {
            throw new NullPointerException("Null wifiConnectionState");
        }
        this.wifiConnectionState = wifiConnectionState;
        return this;
    }

    public CameraStateBuilder setWifiException(Exception wifiException) {
        this.wifiException = wifiException;
        return this;
    }

    public CameraStateBuilder setCapturePreviewState(CapturePreviewState capturePreviewState) {
        if (capturePreviewState == null) {
            throw new NullPointerException("Null capturePreviewState");
        }
        this.capturePreviewState = capturePreviewState;
        return this;
    }

    public CameraStateBuilder setTimelapseActive(boolean isTimelapseActive) {
        this.timelapseActive = isTimelapseActive;
        return this;
    }

    public CameraStateBuilder setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public CameraStateBuilder setSystemState(SystemState systemState) {
        if (systemState == null) {
            throw new NullPointerException("Null systemState");
        }
        this.systemState = systemState;
        return this;
    }

    public CameraStateBuilder setSessionMode(SessionMode sessionMode) {
        if (sessionMode == null) {
            throw new NullPointerException("Null sessionMode");
        }
        this.sessionMode = sessionMode;
        return this;
    }

    public CameraStateBuilder setCoverOpen(boolean isCoverOpen) {
        this.coverOpen = isCoverOpen;
        return this;
    }

    public CameraStateBuilder setCloudUploadState(CloudUploadState cloudUploadState) {
        if (cloudUploadState == null) {
            throw new NullPointerException("Null cloudUploadState");
        }
        this.cloudUploadState = cloudUploadState;
        return this;
    }

    public CameraStateBuilder setCloudUploadTotalBytes(long cloudUploadTotalBytes) {
        this.cloudUploadTotalBytes = cloudUploadTotalBytes;
        return this;
    }

    public CameraStateBuilder setCloudUploadCompleteBytes(long cloudUploadCompleteBytes) {
        this.cloudUploadCompleteBytes = cloudUploadCompleteBytes;
        return this;
    }

    public CameraStateBuilder setBatteryLevel(byte batteryLevel) {
        this.batteryLevel = batteryLevel;
        return this;
    }

    public CameraStateBuilder setChargeState(ChargeState chargeState) {
        if (chargeState == null) {
            throw new NullPointerException("Null chargeState");
        }
        this.chargeState = chargeState;
        return this;
    }

    public CameraStateBuilder setStorageCapacity(long storageCapacity) {
        this.storageCapacity = storageCapacity;
        return this;
    }

    public CameraStateBuilder setStorageLevel(byte storageLevel) {
        this.storageLevel = storageLevel;
        return this;
    }

    public CameraStateBuilder setStorageState(StorageState2 storageState) {
        if (storageState == null) {
            throw new NullPointerException("Null storageState");
        }
        this.storageState = storageState;
        return this;
    }

    /**
     * The message says occlusionState, matching the field and the name build() reports, not the
     * parameter name.
     */
    public CameraStateBuilder setOcclusionState(OcclusionState2 occlusionStatus) {
        if (occlusionStatus == null) {
            throw new NullPointerException("Null occlusionState");
        }
        this.occlusionState = occlusionStatus;
        return this;
    }

    public CameraStateBuilder setThrottled(boolean isThrottled) {
        this.throttled = isThrottled;
        return this;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through in the
     * built state.
     */
    public CameraStateBuilder setThrottleNames(List throttleNames) {
        if (throttleNames == null) {
            throw new NullPointerException("Null throttleNames");
        }
        this.throttleNames = throttleNames;
        return this;
    }

    public CameraStateBuilder setFirmwareUpdateRequired(boolean isFirmwareUpdateRequired) {
        this.firmwareUpdateRequired = isFirmwareUpdateRequired;
        return this;
    }

    public CameraStateBuilder setFirmwareUpdateAvailable(boolean isFirmwareUpdateAvailable) {
        this.firmwareUpdateAvailable = isFirmwareUpdateAvailable;
        return this;
    }

    public CameraStateBuilder setCurrentFirmwareVersion(FirmwareVersion currentFirmwareVersion) {
        if (currentFirmwareVersion == null) {
            throw new NullPointerException("Null currentFirmwareVersion");
        }
        this.currentFirmwareVersion = currentFirmwareVersion;
        return this;
    }

    public CameraStateBuilder setGoldFirmwareVersion(FirmwareVersion goldFirmwareVersion) {
        if (goldFirmwareVersion == null) {
            throw new NullPointerException("Null goldFirmwareVersion");
        }
        this.goldFirmwareVersion = goldFirmwareVersion;
        return this;
    }

    public CameraStateBuilder setLatestFirmwareVersion(FirmwareVersion latestFirmwareVersion) {
        if (latestFirmwareVersion == null) {
            throw new NullPointerException("Null latestFirmwareVersion");
        }
        this.latestFirmwareVersion = latestFirmwareVersion;
        return this;
    }

    public CameraStateBuilder setAppUpdateRequired(boolean isAppUpdateRequired) {
        this.appUpdateRequired = isAppUpdateRequired;
        return this;
    }

    public CameraStateBuilder setManualCaptureActive(boolean isManualCaptureActive) {
        this.manualCaptureActive = isManualCaptureActive;
        return this;
    }

    /**
     * One of the eight optional setters: it accepts null and build() does not check the field.
     */
    public CameraStateBuilder setNetworkInfo(HardwareType networkInfo) {
        this.networkInfo = networkInfo;
        return this;
    }

    public CameraStateBuilder setDeviceConfig(CameraManufacturerData2 deviceConfig) {
        this.deviceConfig = deviceConfig;
        return this;
    }

    public CameraStateBuilder setDeviceLabel(String deviceLabel) {
        this.deviceLabel = deviceLabel;
        return this;
    }

    public CameraStateBuilder setDeviceStatus(DeviceStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
        return this;
    }

    public CameraStateBuilder setActiveConnection(boolean isActiveConnection) {
        this.activeConnection = isActiveConnection;
        return this;
    }

    public CameraStateBuilder setFirstPairedUser(boolean isFirstPairedUser) {
        this.firstPairedUser = isFirstPairedUser;
        return this;
    }

    public CameraStateBuilder setMultiPairingEnabled(boolean isMultiPairingEnabled) {
        this.multiPairingEnabled = isMultiPairingEnabled;
        return this;
    }

    /**
     * Collects the name of every unset required property before failing, so a single exception
     * lists all of them rather than only the first.
     */
    public CameraState3 build() {
        String missing = "";
        // Each missing name is appended with a leading space. For example, unset deviceId and
        // throttled give " deviceId throttled".
        if (this.deviceAddress == null) {
            missing = String.valueOf(missing).concat(" deviceAddress");
        }
        if (this.deviceId == null) {
            missing = String.valueOf(missing).concat(" deviceId");
        }
        if (this.connectionState == null) {
            missing = String.valueOf(missing).concat(" connectionState");
        }
        if (this.wifiConnectionState == null) {
            missing = String.valueOf(missing).concat(" wifiConnectionState");
        }
        if (this.capturePreviewState == null) {
            missing = String.valueOf(missing).concat(" capturePreviewState");
        }
        // Reported as isTimelapseActive rather than the field name; isCoverOpen below is reported
        // the same way.
        if (this.timelapseActive == null) {
            missing = String.valueOf(missing).concat(" isTimelapseActive");
        }
        if (this.systemState == null) {
            missing = String.valueOf(missing).concat(" systemState");
        }
        if (this.sessionMode == null) {
            missing = String.valueOf(missing).concat(" sessionMode");
        }
        if (this.coverOpen == null) {
            missing = String.valueOf(missing).concat(" isCoverOpen");
        }
        if (this.cloudUploadState == null) {
            missing = String.valueOf(missing).concat(" cloudUploadState");
        }
        if (this.cloudUploadTotalBytes == null) {
            missing = String.valueOf(missing).concat(" cloudUploadTotalBytes");
        }
        if (this.cloudUploadCompleteBytes == null) {
            missing = String.valueOf(missing).concat(" cloudUploadCompleteBytes");
        }
        if (this.batteryLevel == null) {
            missing = String.valueOf(missing).concat(" batteryLevel");
        }
        if (this.chargeState == null) {
            missing = String.valueOf(missing).concat(" chargeState");
        }
        if (this.storageCapacity == null) {
            missing = String.valueOf(missing).concat(" storageCapacity");
        }
        if (this.storageLevel == null) {
            missing = String.valueOf(missing).concat(" storageLevel");
        }
        if (this.storageState == null) {
            missing = String.valueOf(missing).concat(" storageState");
        }
        if (this.occlusionState == null) {
            missing = String.valueOf(missing).concat(" occlusionState");
        }
        if (this.throttled == null) {
            missing = String.valueOf(missing).concat(" throttled");
        }
        if (this.throttleNames == null) {
            missing = String.valueOf(missing).concat(" throttleNames");
        }
        if (this.firmwareUpdateRequired == null) {
            missing = String.valueOf(missing).concat(" firmwareUpdateRequired");
        }
        if (this.firmwareUpdateAvailable == null) {
            missing = String.valueOf(missing).concat(" firmwareUpdateAvailable");
        }
        if (this.currentFirmwareVersion == null) {
            missing = String.valueOf(missing).concat(" currentFirmwareVersion");
        }
        if (this.goldFirmwareVersion == null) {
            missing = String.valueOf(missing).concat(" goldFirmwareVersion");
        }
        if (this.latestFirmwareVersion == null) {
            missing = String.valueOf(missing).concat(" latestFirmwareVersion");
        }
        if (this.appUpdateRequired == null) {
            missing = String.valueOf(missing).concat(" appUpdateRequired");
        }
        if (this.manualCaptureActive == null) {
            missing = String.valueOf(missing).concat(" manualCaptureActive");
        }
        if (this.activeConnection == null) {
            missing = String.valueOf(missing).concat(" activeConnection");
        }
        if (this.firstPairedUser == null) {
            missing = String.valueOf(missing).concat(" firstPairedUser");
        }
        if (this.multiPairingEnabled == null) {
            missing = String.valueOf(missing).concat(" multiPairingEnabled");
        }
        // Argument order must match the CameraInfoValue constructor exactly. Many neighbouring
        // arguments share a type (Boolean, Long, String, Exception), so a swap still compiles and
        // silently mixes values.
        if (missing.isEmpty()) {
            return new CameraInfoValue(this.deviceAddress, this.deviceName, this.deviceId, this.connectionState, this.connectionException, this.wifiConnectionState, this.wifiException, this.capturePreviewState, this.timelapseActive, this.deviceLabel, this.systemState, this.sessionMode, this.coverOpen, this.cloudUploadState, this.cloudUploadTotalBytes, this.cloudUploadCompleteBytes, this.batteryLevel, this.chargeState, this.storageCapacity, this.storageLevel, this.storageState, this.occlusionState, this.throttled, this.throttleNames, this.firmwareUpdateRequired, this.firmwareUpdateAvailable, this.currentFirmwareVersion, this.goldFirmwareVersion, this.latestFirmwareVersion, this.appUpdateRequired, this.manualCaptureActive, this.networkInfo, this.deviceConfig, this.serialNumber, this.deviceStatus, this.activeConnection, this.firstPairedUser, this.multiPairingEnabled);
        }
        String missingText;
        // missing is non-empty here, so the message is the prefix followed by the list, e.g.
        // "Missing required properties: deviceId throttled".
        throw new IllegalStateException((missingText = String.valueOf(missing)).length() != 0 ? "Missing required properties:".concat(missingText) : new String("Missing required properties:"));
    }

    /**
     * Package-private overload used by CameraState3.fromPairedDevice. The byte is ignored and it
     * behaves like the no-arg constructor, leaving every field null.
     */
    CameraStateBuilder(byte b) {
        this();
    }
}
