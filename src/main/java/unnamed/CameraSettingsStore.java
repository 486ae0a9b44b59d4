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

    ListenableFuture fetchValue(String key);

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

    ListenableFuture fetchCameraState(String key);

    boolean isSyncing();

    int getCount();

    ListenableFuture fetchInt(String key);

    ListenableFuture fetchBoolean(String key);

    void clearCache();

    ListenableFuture fetchLong(String key);

    void start();

    /**
     * Takes a paired camera's device address. SettingsResponseCallback reads the result as
     * CameraSettings.
     */
    ListenableFuture getSettingsRequest(String address);

    void resume();

    ListenableFuture fetchSet(String key);

    /**
     * PairedCameraCallback calls this only after isReady. It uses the first entry and treats an
     * empty list as no paired camera.
     */
    List listPairedCameras();

    ListenableFuture fetchString(String key);

    List listKeys();

    ListenableFuture fetchList(String key);

    boolean hasPendingWork();

    boolean isEnabled();

    void stop();
}
