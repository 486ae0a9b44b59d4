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

    ListenableFuture setMomentRateOptions(String address, CameraSettings cameraSettings);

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
     * Takes a paired camera's device address. SettingsResponseCallback reads the result as
     * CameraSettings.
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
}
