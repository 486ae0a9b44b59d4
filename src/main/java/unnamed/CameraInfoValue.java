/*
 * Holds 38 final values describing a camera, set once by the constructor and returned through
 * CameraState3 accessor overrides. toString, equals and hashCode each walk the fields in
 * declaration order. equals reads the other object only through CameraState3 accessors, and
 * hashCode mixes every field into one int using the multiplier 1000003. Eight fields are handled
 * as nullable; the rest are dereferenced directly, so they must be non-null before equals or
 * hashCode is called.
 */
package unnamed;

import java.util.List;

final class CameraInfoValue extends CameraState3 {
    /**
     * Assumed non-null: equals calls deviceAddress.equals and hashCode calls
     * deviceAddress.hashCode without a null check, so a null here makes both throw
     * NullPointerException.
     */
    private final String deviceAddress;
    /**
     * One of the eight nullable fields, with connectionException, wifiConnectionException,
     * httpAddress, hardwareRevision, cameraManufacturerData, serialNumber and
     * lastFamiliarPeopleImportTime; for each, equals treats null as equal only to null and
     * hashCode folds in 0.
     */
    private final String deviceName;
    private final long deviceId;
    /**
     * Like deviceAddress, this must be non-null, as must wifiConnectionState, capturePreviewState,
     * systemState, sessionMode, cloudUploadState, chargeState, storageState, occlusionState,
     * throttleNames and the three FirmwareVersion fields, because equals and hashCode call methods
     * on them directly.
     */
    private final ConnectionState connectionState;
    /**
     * Compared with Exception.equals, which Throwable inherits from Object, so two snapshots match
     * only when they hold the very same exception object, not one with the same message; its
     * hashCode is identity-based for the same reason.
     */
    private final Exception connectionException;
    private final WifiConnectionState wifiConnectionState;
    private final Exception wifiConnectionException;
    private final CapturePreviewState capturePreviewState;
    private final boolean timelapseActive;
    private final String httpAddress;
    private final SystemState systemState;
    private final SessionMode sessionMode;
    private final boolean coverOpen;
    private final CloudUploadState cloudUploadState;
    private final long cloudUploadTotalBytes;
    private final long cloudUploadCompleteBytes;
    /**
     * A signed byte in the range -128 to 127, stored as given with no range check.
     */
    private final byte batteryLevel;
    private final ChargeState chargeState;
    private final long storageCapacity;
    private final byte storageLevel;
    private final StorageState2 storageState;
    private final OcclusionState2 occlusionState;
    private final boolean throttled;
    /**
     * The constructor stores the list reference it receives, and equals and hashCode go through
     * that list's own equals and hashCode, so later changes to the list change this object's
     * equality and hash.
     */
    private final List throttleNames;
    private final boolean firmwareUpdateRequired;
    private final boolean firmwareUpdateAvailable;
    private final FirmwareVersion currentFirmwareVersion;
    private final FirmwareVersion goldFirmwareVersion;
    private final FirmwareVersion latestFirmwareVersion;
    private final boolean appUpdateRequired;
    private final boolean manualCaptureActive;
    private final HardwareType hardwareRevision;
    private final CameraManufacturerData2 cameraManufacturerData;
    private final String serialNumber;
    private final DeviceStatus lastFamiliarPeopleImportTime;
    private final boolean activeConnection;
    private final boolean firstPairedUser;
    private final boolean multiPairingEnabled;

    /**
     * Package-private; copies each argument into its field in order with no checks, so the caller
     * must keep the non-null rules noted on the fields.
     */
    CameraInfoValue(String deviceAddress, String deviceName, long deviceId, ConnectionState connectionState, Exception connectionException, WifiConnectionState wifiConnectionState, Exception wifiConnectionException, CapturePreviewState capturePreviewState, boolean timelapseActive, String httpAddress, SystemState systemState, SessionMode sessionMode, boolean coverOpen, CloudUploadState cloudUploadState, long cloudUploadTotalBytes, long cloudUploadCompleteBytes, byte batteryLevel, ChargeState chargeState, long storageCapacity, byte storageLevel, StorageState2 storageState, OcclusionState2 occlusionState, boolean throttled, List throttleNames, boolean firmwareUpdateRequired, boolean firmwareUpdateAvailable, FirmwareVersion currentFirmwareVersion, FirmwareVersion goldFirmwareVersion, FirmwareVersion latestFirmwareVersion, boolean appUpdateRequired, boolean manualCaptureActive, HardwareType hardwareRevision, CameraManufacturerData2 cameraManufacturerData, String serialNumber, DeviceStatus lastFamiliarPeopleImportTime, boolean activeConnection, boolean firstPairedUser, boolean multiPairingEnabled) {
        this.deviceAddress = deviceAddress;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.connectionState = connectionState;
        this.connectionException = connectionException;
        this.wifiConnectionState = wifiConnectionState;
        this.wifiConnectionException = wifiConnectionException;
        this.capturePreviewState = capturePreviewState;
        this.timelapseActive = timelapseActive;
        this.httpAddress = httpAddress;
        this.systemState = systemState;
        this.sessionMode = sessionMode;
        this.coverOpen = coverOpen;
        this.cloudUploadState = cloudUploadState;
        this.cloudUploadTotalBytes = cloudUploadTotalBytes;
        this.cloudUploadCompleteBytes = cloudUploadCompleteBytes;
        this.batteryLevel = batteryLevel;
        this.chargeState = chargeState;
        this.storageCapacity = storageCapacity;
        this.storageLevel = storageLevel;
        this.storageState = storageState;
        this.occlusionState = occlusionState;
        this.throttled = throttled;
        this.throttleNames = throttleNames;
        this.firmwareUpdateRequired = firmwareUpdateRequired;
        this.firmwareUpdateAvailable = firmwareUpdateAvailable;
        this.currentFirmwareVersion = currentFirmwareVersion;
        this.goldFirmwareVersion = goldFirmwareVersion;
        this.latestFirmwareVersion = latestFirmwareVersion;
        this.appUpdateRequired = appUpdateRequired;
        this.manualCaptureActive = manualCaptureActive;
        this.hardwareRevision = hardwareRevision;
        this.cameraManufacturerData = cameraManufacturerData;
        this.serialNumber = serialNumber;
        this.lastFamiliarPeopleImportTime = lastFamiliarPeopleImportTime;
        this.activeConnection = activeConnection;
        this.firstPairedUser = firstPairedUser;
        this.multiPairingEnabled = multiPairingEnabled;
    }

    @Override
    public final String deviceAddress() {
        return this.deviceAddress;
    }

    @Override
    public final String deviceName() {
        return this.deviceName;
    }

    @Override
    public final long deviceId() {
        return this.deviceId;
    }

    @Override
    public final ConnectionState connectionState() {
        return this.connectionState;
    }

    @Override
    public final Exception connectionException() {
        return this.connectionException;
    }

    @Override
    public final WifiConnectionState wifiConnectionState() {
        return this.wifiConnectionState;
    }

    /**
     * Exposes wifiConnectionException, and equals compares that field against
     * other.wifiException().
     */
    @Override
    public final Exception wifiException() {
        return this.wifiConnectionException;
    }

    @Override
    public final CapturePreviewState capturePreviewState() {
        return this.capturePreviewState;
    }

    @Override
    public final boolean isTimelapseActive() {
        return this.timelapseActive;
    }

    /**
     * Returns the httpAddress field under the name deviceLabel, while toString labels the same
     * value httpAddress.
     */
    @Override
    public final String deviceLabel() {
        return this.httpAddress;
    }

    @Override
    public final SystemState systemState() {
        return this.systemState;
    }

    @Override
    public final SessionMode sessionMode() {
        return this.sessionMode;
    }

    @Override
    public final boolean isCoverOpen() {
        return this.coverOpen;
    }

    @Override
    public final CloudUploadState cloudUploadState() {
        return this.cloudUploadState;
    }

    @Override
    public final long cloudUploadTotalBytes() {
        return this.cloudUploadTotalBytes;
    }

    @Override
    public final long cloudUploadCompleteBytes() {
        return this.cloudUploadCompleteBytes;
    }

    @Override
    public final byte batteryLevel() {
        return this.batteryLevel;
    }

    @Override
    public final ChargeState chargeState() {
        return this.chargeState;
    }

    @Override
    public final long storageCapacity() {
        return this.storageCapacity;
    }

    @Override
    public final byte storageLevel() {
        return this.storageLevel;
    }

    @Override
    public final StorageState2 storageState() {
        return this.storageState;
    }

    @Override
    public final OcclusionState2 occlusionState() {
        return this.occlusionState;
    }

    @Override
    public final boolean isThrottled() {
        return this.throttled;
    }

    @Override
    public final List throttleNames() {
        return this.throttleNames;
    }

    @Override
    public final boolean isFirmwareUpdateRequired() {
        return this.firmwareUpdateRequired;
    }

    @Override
    public final boolean isFirmwareUpdateAvailable() {
        return this.firmwareUpdateAvailable;
    }

    @Override
    public final FirmwareVersion currentFirmwareVersion() {
        return this.currentFirmwareVersion;
    }

    @Override
    public final FirmwareVersion goldFirmwareVersion() {
        return this.goldFirmwareVersion;
    }

    @Override
    public final FirmwareVersion latestFirmwareVersion() {
        return this.latestFirmwareVersion;
    }

    @Override
    public final boolean isAppUpdateRequired() {
        return this.appUpdateRequired;
    }

    @Override
    public final boolean isManualCaptureActive() {
        return this.manualCaptureActive;
    }

    /**
     * Returns hardwareRevision; equals reads the other side's value through networkInfo().
     */
    @Override
    public final HardwareType networkInfo() {
        return this.hardwareRevision;
    }

    /**
     * Returns the cameraManufacturerData field.
     */
    @Override
    public final CameraManufacturerData2 deviceConfig() {
        return this.cameraManufacturerData;
    }

    @Override
    public final String serialNumber() {
        return this.serialNumber;
    }

    /**
     * Returns lastFamiliarPeopleImportTime, which is typed DeviceStatus.
     */
    @Override
    public final DeviceStatus deviceStatus() {
        return this.lastFamiliarPeopleImportTime;
    }

    @Override
    public final boolean isActiveConnection() {
        return this.activeConnection;
    }

    @Override
    public final boolean isFirstPairedUser() {
        return this.firstPairedUser;
    }

    @Override
    public final boolean isMultiPairingEnabled() {
        return this.multiPairingEnabled;
    }

    /**
     * Reads every field into a local first and converts the object fields with String.valueOf, so
     * a null becomes the text null; the builder then appends labels and values in declaration
     * order.
     */
    @Override
    public final String toString() {
        String deviceAddress = this.deviceAddress;
        String deviceName = this.deviceName;
        long deviceId = this.deviceId;
        String connectionState = String.valueOf(this.connectionState);
        String connectionException = String.valueOf(this.connectionException);
        String wifiConnectionState = String.valueOf(this.wifiConnectionState);
        String wifiConnectionException = String.valueOf(this.wifiConnectionException);
        String capturePreviewState = String.valueOf(this.capturePreviewState);
        boolean timelapseActive = this.timelapseActive;
        String httpAddress = this.httpAddress;
        String systemState = String.valueOf(this.systemState);
        String sessionMode = String.valueOf(this.sessionMode);
        boolean coverOpen = this.coverOpen;
        String cloudUploadState = String.valueOf(this.cloudUploadState);
        long cloudUploadTotalBytes = this.cloudUploadTotalBytes;
        long cloudUploadCompleteBytes = this.cloudUploadCompleteBytes;
        byte batteryLevel = this.batteryLevel;
        String chargeState = String.valueOf(this.chargeState);
        long storageCapacity = this.storageCapacity;
        byte storageLevel = this.storageLevel;
        String storageState = String.valueOf(this.storageState);
        String occlusionState = String.valueOf(this.occlusionState);
        boolean throttled = this.throttled;
        String throttleNames = String.valueOf(this.throttleNames);
        boolean firmwareUpdateRequired = this.firmwareUpdateRequired;
        boolean firmwareUpdateAvailable = this.firmwareUpdateAvailable;
        String currentFirmwareVersion = String.valueOf(this.currentFirmwareVersion);
        String goldFirmwareVersion = String.valueOf(this.goldFirmwareVersion);
        String latestFirmwareVersion = String.valueOf(this.latestFirmwareVersion);
        boolean appUpdateRequired = this.appUpdateRequired;
        boolean manualCaptureActive = this.manualCaptureActive;
        String hardwareRevision = String.valueOf(this.hardwareRevision);
        String cameraManufacturerData = String.valueOf(this.cameraManufacturerData);
        String serialNumber = this.serialNumber;
        String lastFamiliarPeopleImportTime = String.valueOf(this.lastFamiliarPeopleImportTime);
        boolean activeConnection = this.activeConnection;
        boolean firstPairedUser = this.firstPairedUser;
        boolean multiPairingEnabled = this.multiPairingEnabled;
        // Sets only the initial capacity: the sum of the lengths of all string parts plus 875. A
        // null String counts as 4 here, matching the four characters append writes for it. If the
        // estimate is too small the StringBuilder grows, so a wrong number costs a reallocation
        // but never changes the output.
        int capacity = String.valueOf(deviceAddress).length();
        capacity = capacity + 875 + String.valueOf(deviceName).length() + String.valueOf(connectionState).length() + String.valueOf(connectionException).length() + String.valueOf(wifiConnectionState).length() + String.valueOf(wifiConnectionException).length() + String.valueOf(capturePreviewState).length() + String.valueOf(httpAddress).length() + String.valueOf(systemState).length() + String.valueOf(sessionMode).length() + String.valueOf(cloudUploadState).length() + String.valueOf(chargeState).length() + String.valueOf(storageState).length() + String.valueOf(occlusionState).length() + String.valueOf(throttleNames).length() + String.valueOf(currentFirmwareVersion).length() + String.valueOf(goldFirmwareVersion).length() + String.valueOf(latestFirmwareVersion).length() + String.valueOf(hardwareRevision).length() + String.valueOf(cameraManufacturerData).length() + String.valueOf(serialNumber).length() + String.valueOf(lastFamiliarPeopleImportTime).length();
        StringBuilder builder = new StringBuilder(capacity);
        // Output starts with Camera{ rather than the class name; most labels are field names,
        // except isTimelapseActive and isCoverOpen.
        builder.append("Camera{");
        builder.append("deviceAddress=").append(deviceAddress);
        builder.append(", deviceName=").append(deviceName);
        builder.append(", deviceId=").append(deviceId);
        builder.append(", connectionState=").append(connectionState);
        builder.append(", connectionException=").append(connectionException);
        builder.append(", wifiConnectionState=").append(wifiConnectionState);
        builder.append(", wifiConnectionException=").append(wifiConnectionException);
        builder.append(", capturePreviewState=").append(capturePreviewState);
        builder.append(", isTimelapseActive=").append(timelapseActive);
        builder.append(", httpAddress=").append(httpAddress);
        builder.append(", systemState=").append(systemState);
        builder.append(", sessionMode=").append(sessionMode);
        builder.append(", isCoverOpen=").append(coverOpen);
        builder.append(", cloudUploadState=").append(cloudUploadState);
        builder.append(", cloudUploadTotalBytes=").append(cloudUploadTotalBytes);
        builder.append(", cloudUploadCompleteBytes=").append(cloudUploadCompleteBytes);
        builder.append(", batteryLevel=").append(batteryLevel);
        builder.append(", chargeState=").append(chargeState);
        builder.append(", storageCapacity=").append(storageCapacity);
        builder.append(", storageLevel=").append(storageLevel);
        builder.append(", storageState=").append(storageState);
        builder.append(", occlusionState=").append(occlusionState);
        builder.append(", throttled=").append(throttled);
        builder.append(", throttleNames=").append(throttleNames);
        builder.append(", firmwareUpdateRequired=").append(firmwareUpdateRequired);
        builder.append(", firmwareUpdateAvailable=").append(firmwareUpdateAvailable);
        builder.append(", currentFirmwareVersion=").append(currentFirmwareVersion);
        builder.append(", goldFirmwareVersion=").append(goldFirmwareVersion);
        builder.append(", latestFirmwareVersion=").append(latestFirmwareVersion);
        builder.append(", appUpdateRequired=").append(appUpdateRequired);
        builder.append(", manualCaptureActive=").append(manualCaptureActive);
        builder.append(", hardwareRevision=").append(hardwareRevision);
        builder.append(", cameraManufacturerData=").append(cameraManufacturerData);
        builder.append(", serialNumber=").append(serialNumber);
        builder.append(", lastFamiliarPeopleImportTime=").append(lastFamiliarPeopleImportTime);
        builder.append(", activeConnection=").append(activeConnection);
        builder.append(", firstPairedUser=").append(firstPairedUser);
        builder.append(", multiPairingEnabled=").append(multiPairingEnabled);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Accepts any CameraState3 and reads it only through accessors, so a different implementation
     * holding matching values compares equal. Fields are checked in declaration order, and the
     * first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return equal;
        } else if (!(o instanceof CameraState3)) {
            return false;
        } else {
            CameraState3 other = (CameraState3) o;
            // If other.deviceAddress() returns null, String.equals gives false instead of
            // throwing; only a null on this side throws.
            if (!this.deviceAddress.equals(other.deviceAddress())) {
                return false;
            } else if (this.deviceName == null ? other.deviceName() != null : !this.deviceName.equals(other.deviceName())) {
                return false;
            } else if (this.deviceId != other.deviceId()) {
                return false;
            } else if (!this.connectionState.equals(other.connectionState())) {
                return false;
            } else if (this.connectionException == null ? other.connectionException() != null : !this.connectionException.equals(other.connectionException())) {
                return false;
            } else if (!this.wifiConnectionState.equals(other.wifiConnectionState())) {
                return false;
            } else if (this.wifiConnectionException == null ? other.wifiException() != null : !this.wifiConnectionException.equals(other.wifiException())) {
                return false;
            } else if (!this.capturePreviewState.equals(other.capturePreviewState())) {
                return false;
            } else if (this.timelapseActive != other.isTimelapseActive()) {
                return false;
            } else if (this.httpAddress == null ? other.deviceLabel() != null : !this.httpAddress.equals(other.deviceLabel())) {
                return false;
            } else if (!this.systemState.equals(other.systemState())) {
                return false;
            } else if (!this.sessionMode.equals(other.sessionMode())) {
                return false;
            } else if (this.coverOpen != other.isCoverOpen()) {
                return false;
            } else if (!this.cloudUploadState.equals(other.cloudUploadState())) {
                return false;
            } else if (this.cloudUploadTotalBytes != other.cloudUploadTotalBytes()) {
                return false;
            } else if (this.cloudUploadCompleteBytes != other.cloudUploadCompleteBytes()) {
                return false;
            } else if (this.batteryLevel != other.batteryLevel()) {
                return false;
            } else if (!this.chargeState.equals(other.chargeState())) {
                return false;
            } else if (this.storageCapacity != other.storageCapacity()) {
                return false;
            } else if (this.storageLevel != other.storageLevel()) {
                return false;
            } else if (!this.storageState.equals(other.storageState())) {
                return false;
            } else if (!this.occlusionState.equals(other.occlusionState())) {
                return false;
            } else if (this.throttled != other.isThrottled()) {
                return false;
            } else if (!this.throttleNames.equals(other.throttleNames())) {
                return false;
            } else if (this.firmwareUpdateRequired != other.isFirmwareUpdateRequired()) {
                return false;
            } else if (this.firmwareUpdateAvailable != other.isFirmwareUpdateAvailable()) {
                return false;
            } else if (!this.currentFirmwareVersion.equals(other.currentFirmwareVersion())) {
                return false;
            } else if (!this.goldFirmwareVersion.equals(other.goldFirmwareVersion())) {
                return false;
            } else if (!this.latestFirmwareVersion.equals(other.latestFirmwareVersion())) {
                return false;
            } else if (this.appUpdateRequired != other.isAppUpdateRequired()) {
                return false;
            } else if (this.manualCaptureActive != other.isManualCaptureActive()) {
                return false;
            } else if (this.hardwareRevision == null ? other.networkInfo() != null : !this.hardwareRevision.equals(other.networkInfo())) {
                return false;
            } else if (this.cameraManufacturerData == null ? other.deviceConfig() != null : !this.cameraManufacturerData.equals(other.deviceConfig())) {
                return false;
            } else if (this.serialNumber == null ? other.serialNumber() != null : !this.serialNumber.equals(other.serialNumber())) {
                return false;
            } else if (this.lastFamiliarPeopleImportTime == null ? other.deviceStatus() != null : !this.lastFamiliarPeopleImportTime.equals(other.deviceStatus())) {
                return false;
            } else if (this.activeConnection != other.isActiveConnection()) {
                return false;
            } else if (this.firstPairedUser != other.isFirstPairedUser()) {
                return false;
            } else if (this.multiPairingEnabled != other.isMultiPairingEnabled()) {
                return false;
            } else {
                return equal;
            }
        }
    }

    /**
     * Gives the same value as starting from 1000003 and, for each field in declaration order,
     * XORing its hash into the running int and multiplying by 1000003; the last field is XORed
     * without a final multiply. Nulls contribute 0, booleans contribute 1231 or 1237 as
     * Boolean.hashCode does, and longs contribute (int)(v ^ v >>> 32) as Long.hashCode does. The
     * running value moves between hash, part and term along the way, but the order of steps does
     * not change.
     */
    @Override
    public final int hashCode() {
        int hash = this.deviceAddress.hashCode();
        // Worked start: if deviceAddress hashes to 5, then 5 ^ 1000003 is 1000006, and the
        // multiply by 1000003 then overflows; int arithmetic wraps, so the product is kept modulo
        // 2^32.
        hash = (hash ^ 1000003) * 1000003;
        int part;
        if (this.deviceName == null) {
            part = 0;
        } else {
            part = this.deviceName.hashCode();
        }

        // Folds deviceName, then mixes deviceId in long arithmetic. The long product's low 32 bits
        // equal the int product's, and XORing deviceId with deviceId >>> 32 before the cast is
        // Long.hashCode's fold; for deviceId 0x100000002 the value XORed in is 3.
        hash = (int) ((long) (hash ^ part) * 1000003L ^ this.deviceId ^ this.deviceId >>> 32);
        hash = (hash * 1000003 ^ this.connectionState.hashCode()) * 1000003;
        if (this.connectionException == null) {
            part = 0;
        } else {
            part = this.connectionException.hashCode();
        }

        hash = (hash ^ part) * 1000003 ^ this.wifiConnectionState.hashCode();
        hash *= 1000003;
        if (this.wifiConnectionException == null) {
            part = 0;
        } else {
            part = this.wifiConnectionException.hashCode();
        }

        hash = (hash ^ part) * 1000003 ^ this.capturePreviewState.hashCode();
        hash *= 1000003;
        int term;
        // 1231 for true and 1237 for false, the values Boolean.hashCode returns, so a boolean
        // field never contributes 0.
        if (this.timelapseActive) {
            term = 1231;
        } else {
            term = 1237;
        }

        hash = (hash ^ term) * 1000003;
        if (this.httpAddress == null) {
            part = 0;
        } else {
            part = this.httpAddress.hashCode();
        }

        hash = (hash ^ part) * 1000003 ^ this.systemState.hashCode();
        hash = (hash * 1000003 ^ this.sessionMode.hashCode()) * 1000003;
        if (this.coverOpen) {
            term = 1231;
        } else {
            term = 1237;
        }

        // From here the running value is carried in part; term still holds coverOpen's code and is
        // XORed in on the next line before cloudUploadState.
        part = this.cloudUploadState.hashCode();
        part = (hash ^ term) * 1000003 ^ part;
        // Both long byte counts fold with the Long.hashCode formula, one step each.
        part = (part * 1000003 ^ (int) (this.cloudUploadTotalBytes ^ this.cloudUploadTotalBytes >>> 32)) * 1000003 ^ (int) (this.cloudUploadCompleteBytes ^ this.cloudUploadCompleteBytes >>> 32);
        // batteryLevel is XORed as a sign-extended int, so byte -1 contributes 0xFFFFFFFF and
        // flips every bit.
        part = (part * 1000003 ^ this.batteryLevel) * 1000003 ^ this.chargeState.hashCode();
        // storageCapacity folds as a long, and storageLevel as a sign-extended byte.
        part = (part * 1000003 ^ (int) (this.storageCapacity ^ this.storageCapacity >>> 32)) * 1000003 ^ this.storageLevel;
        part = (part * 1000003 ^ this.storageState.hashCode()) * 1000003 ^ this.occlusionState.hashCode();
        // Setting hash to 1231 does not affect the result so far, which lives in part; hash now
        // only holds the default code for multiPairingEnabled, replaced by 1237 near the end when
        // that flag is false.
        hash = 1231;
        if (this.throttled) {
            term = 1231;
        } else {
            term = 1237;
        }

        part = (part * 1000003 ^ term) * 1000003 ^ this.throttleNames.hashCode();
        if (this.firmwareUpdateRequired) {
            term = 1231;
        } else {
            term = 1237;
        }

        part = part * 1000003 ^ term;
        if (this.firmwareUpdateAvailable) {
            term = 1231;
        } else {
            term = 1237;
        }

        part = (part * 1000003 ^ term) * 1000003 ^ this.currentFirmwareVersion.hashCode();
        part = (part * 1000003 ^ this.goldFirmwareVersion.hashCode()) * 1000003 ^ this.latestFirmwareVersion.hashCode();
        if (this.appUpdateRequired) {
            term = 1231;
        } else {
            term = 1237;
        }

        part = part * 1000003 ^ term;
        if (this.manualCaptureActive) {
            term = 1231;
        } else {
            term = 1237;
        }

        // The trailing multiply prepares for hardwareRevision, the first of four nullable fields
        // in a row, each contributing 0 when null.
        part = (part * 1000003 ^ term) * 1000003;
        if (this.hardwareRevision == null) {
            term = 0;
        } else {
            term = this.hardwareRevision.hashCode();
        }

        part = (part ^ term) * 1000003;
        if (this.cameraManufacturerData == null) {
            term = 0;
        } else {
            term = this.cameraManufacturerData.hashCode();
        }

        part = (part ^ term) * 1000003;
        if (this.serialNumber == null) {
            term = 0;
        } else {
            term = this.serialNumber.hashCode();
        }

        // term takes over the running value here and hands it back to part after
        // lastFamiliarPeopleImportTime; the arithmetic is the same fold.
        term = (part ^ term) * 1000003;
        if (this.lastFamiliarPeopleImportTime == null) {
            part = 0;
        } else {
            part = this.lastFamiliarPeopleImportTime.hashCode();
        }

        part = (term ^ part) * 1000003;
        if (this.activeConnection) {
            term = 1231;
        } else {
            term = 1237;
        }

        part = (part ^ term) * 1000003;
        if (this.firstPairedUser) {
            term = 1231;
        } else {
            term = 1237;
        }

        part = (part ^ term) * 1000003;
        // multiPairingEnabled is the last field, so its code is XORed in at the return without the
        // usual multiply.
        if (!this.multiPairingEnabled) {
            hash = 1237;
        }

        // Any two CameraInfoValue objects that equals accepts get the same code, provided each
        // field type keeps the equals and hashCode contract, since both methods cover all 38
        // fields with the same null handling.
        return hash ^ part;
    }
}
