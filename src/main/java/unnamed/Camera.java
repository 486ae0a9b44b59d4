// The camera snapshot as most callers name it: the accessors of CameraState3 (which extends it and builds it from a PairedDevice).
package unnamed;

import java.util.List;

public abstract class Camera {
    public abstract boolean isMultiPairingEnabled();

    public abstract HardwareType networkInfo();

    public abstract String deviceAddress();

    public abstract boolean isAppUpdateRequired();

    public abstract boolean isFirmwareUpdateAvailable();

    public abstract long deviceId();

    public abstract boolean isActiveConnection();

    public abstract String deviceLabel();

    public abstract CameraManufacturerData2 deviceConfig();

    public abstract boolean isManualCaptureActive();

    public abstract boolean isFirstPairedUser();

    public abstract String deviceName();

    public abstract String serialNumber();

    public abstract FirmwareVersion currentFirmwareVersion();

    public abstract FirmwareVersion goldFirmwareVersion();

    public abstract FirmwareVersion latestFirmwareVersion();

    public abstract DeviceStatus deviceStatus();

    public abstract ConnectionState connectionState();

    public abstract Exception connectionException();

    public abstract WifiConnectionState wifiConnectionState();

    public abstract Exception wifiException();

    public abstract CapturePreviewState capturePreviewState();

    public abstract boolean isTimelapseActive();

    public abstract SystemState systemState();

    public abstract SessionMode sessionMode();

    public abstract boolean isCoverOpen();

    public abstract CloudUploadState cloudUploadState();

    public abstract long cloudUploadTotalBytes();

    public abstract long cloudUploadCompleteBytes();

    public abstract byte batteryLevel();

    public abstract ChargeState chargeState();

    public abstract long storageCapacity();

    public abstract byte storageLevel();

    public abstract StorageState2 storageState();

    public abstract OcclusionState2 occlusionState();

    public abstract boolean isThrottled();

    public abstract List throttleNames();

    public abstract boolean isFirmwareUpdateRequired();
}
