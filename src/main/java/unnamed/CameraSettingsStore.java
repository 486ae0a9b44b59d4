package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

/**
 * Settings storage keyed by string, plus paired-camera lookups. Most writes and fetches return a
 * ResultFuture.
 */
public interface CameraSettingsStore {
    CameraState3 getPairedCamera(String address);

    ListenableFuture setInt(String key, int value);

    ListenableFuture setLongWithFlag(String key, long value, boolean flag);

    ListenableFuture setMomentRateOptions(String address, CameraSettings4 cameraSettings);

    ListenableFuture setString(String key, String value);

    ListenableFuture setStringPair(String key, String first, String second);

    ListenableFuture setListEntry(String key, List values);

    ListenableFuture setBoolean(String key, boolean value);

    ListenableFuture setAll(List cameras);

    ListenableFuture setAllPairs(List first, List second);

    void initialize(Context context);

    void initializeWithCallback(Context context, Runnable runnable);

    void setBooleanWithKey(String key, boolean value, String secondKey);

    boolean isReady();

    CameraState3 getPairedCameraById(String address);

    ListenableFuture setStringEntry(String key, String value);

    ListenableFuture setList(String key, List values);

    ListenableFuture setListPairs(List first, List second);

    void setBooleanEntry(String key, boolean value);

    boolean isActive();

    ListenableFuture requestShutterPressed(String pairedDeviceAddress);

    void putString(String key, String value);

    boolean isConnected();

    int getVersion();

    void removeKey(String key);

    String getStringValue(String key);

    void release();

    void refresh();

    void removeEntry(String key);

    void deleteSetting(String key);

    boolean isPaired();

    ListenableFuture requestShutterReleased(String pairedDeviceAddress);

    boolean isSyncing();

    int getState();

    ListenableFuture requestPong(String pairedDeviceAddress);

    ListenableFuture syncTrashComms(String pairedDeviceAddress);

    void clearCache();

    ListenableFuture requestShutdown(String pairedDeviceAddress);

    void start();

    /**
     * Takes the address of a camera restored from backup and renews its pairing; the result is the
     * paired device.
     */
    ListenableFuture getSettingsRequest(String address);

    void resume();

    ListenableFuture requestReset(String pairedDeviceAddress);

    /**
     * PairedCameraCallback calls this only after isReady. It uses the first entry and treats an
     * empty list as no paired camera.
     */
    List listPairedCameras();

    ListenableFuture requestEmptyResponse(String pairedDeviceAddress);

    List listKeys();

    ListenableFuture requestNetworkInfo(String pairedDeviceAddress);

    boolean hasPendingWork();

    boolean isBusy();

    /** Binds to the camera service and runs callback once bound (initializeWithCallback). */
    default void bind(Context context, Runnable callback) {
        initializeWithCallback(context, callback);
    }

    /** Releases every request and unbinds from the camera service (initialize(Context)). */
    default void unbind(Context context) {
        initialize(context);
    }

    /** Bound to the camera service (isReady). */
    default boolean isBound() {
        return isReady();
    }

    /** The paired cameras' states (listPairedCameras). */
    default List getPairedCameras() {
        return listPairedCameras();
    }

    /** getState under the name other callers use. */
    default int getCount() {
        return getState();
    }

    /** isBusy under the name other callers use. */
    default boolean isEnabled() {
        return isBusy();
    }

    void stop();

    /** Binds to the camera service and runs callback once bound (initializeWithCallback). */
    default void connect(Context context, Runnable callback) {
        initializeWithCallback(context, callback);
    }

    /** Releases every request and unbinds from the camera service (initialize(Context)). */
    default void disconnect(Context context) {
        initialize(context);
    }

    /** The raw BluetoothAdapter state, e.g. STATE_OFF (10) (getVersion). */
    default int getBluetoothState() {
        return getVersion();
    }

    /** The raw WifiManager WIFI_STATE_* value (getState). */
    default int getWifiState() {
        return getState();
    }

    /** A camera firmware update is running (isBusy). */
    default boolean isUpdatingFirmware() {
        return isBusy();
    }

    /** Starts the BLE scan for the paired cameras (clearCache). */
    default void startScan() {
        clearCache();
    }

    /** Starts a firmware update of the paired camera at this address (deleteSetting). */
    default void startFirmwareUpdate(String address) {
        deleteSetting(address);
    }

    /** Takes the capture preview of the camera holding the Wi-Fi link (getPairedCameraById). */
    default CameraState3 requestPreview(String address) {
        return getPairedCameraById(address);
    }

    /** Unpairs the camera at once, on the phone only (removeKey). */
    default void forgetCamera(String address) {
        removeKey(address);
    }

    /** Asks the camera to unpair this phone, keeping or deleting its content (setBoolean). */
    default ListenableFuture removeCamera(String address, boolean keepContent) {
        return setBoolean(address, keepContent);
    }

    /** Presses the camera's shutter: manual capture starts (requestShutterPressed). */
    default ListenableFuture startManualCapture(String address) {
        return requestShutterPressed(address);
    }

    /** Releases the camera's shutter: manual capture stops (requestShutterReleased). */
    default ListenableFuture stopManualCapture(String address) {
        return requestShutterReleased(address);
    }

    /** Asks the camera to make this phone its active user again (removeEntry). */
    default void reconnect(String address) {
        removeEntry(address);
    }

    /** Tells the camera whether familiar faces are allowed, and keeps the choice (setBooleanEntry). */
    default void setFamiliarFacesEnabled(CameraState3 camera, boolean enabled) {
        setBooleanEntry(camera.deviceAddress(), enabled);
    }

    /** Sends the camera's settings (moment rate, antibanding, time-lapse) to it (setMomentRateOptions). */
    default ListenableFuture setCameraSettings(String address, CameraSettings4 settings) {
        return setMomentRateOptions(address, settings);
    }

    /** Fetches the camera's settings, GET_PREFERENCES; the result is CameraSettings4 (requestShutdown). */
    default ListenableFuture getCameraSettings(String address) {
        return requestShutdown(address);
    }

    /** Acknowledges new content to the paired camera with this device id (ACK_NEW_CONTENT). */
    ListenableFuture clearDirtyBit(long deviceId);

    /** Tries the secure connection to the paired camera at this address again. */
    void retryPairing(String address);

    /** Clears the camera's list of familiar people, RESET_FAMILIAR_PEOPLE_LIST (requestEmptyResponse). */
    default ListenableFuture resetFamiliarFaces(String address) {
        return requestEmptyResponse(address);
    }

    /** Fetches the camera's person-id map, FETCH_PERSON_ID_MAP (requestNetworkInfo). */
    default ListenableFuture fetchFaceMappings(String address) {
        return requestNetworkInfo(address);
    }
}
