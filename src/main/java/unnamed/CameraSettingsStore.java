package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Settings storage keyed by string, plus paired-camera lookups. Most writes and fetches return a
 * ResultFuture.
 */
public interface CameraSettingsStore {
    CameraState getPairedCamera(String address);

    ResultFuture setInt(String key, int value);

    ResultFuture setLongWithFlag(String key, long value, boolean flag);

    ResultFuture setMomentRateOptions(String address, CameraSettings cameraSettings);

    ResultFuture setString(String key, String value);

    ResultFuture setStringPair(String key, String first, String second);

    ResultFuture setListEntry(String key, List values);

    ResultFuture setBoolean(String key, boolean value);

    ResultFuture setAll(List cameras);

    ResultFuture setAllPairs(List first, List second);

    void initialize(Context context);

    void initializeWithCallback(Context context, Runnable runnable);

    void setBooleanWithKey(String key, boolean value, String secondKey);

    boolean isReady();

    CameraState getPairedCameraById(String address);

    ResultFuture setStringEntry(String key, String value);

    ResultFuture setList(String key, List values);

    ResultFuture setListPairs(List first, List second);

    void setBooleanEntry(String key, boolean value);

    boolean isActive();

    ResultFuture fetchValue(String key);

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

    ResultFuture fetchCameraState(String key);

    boolean isSyncing();

    int getCount();

    ResultFuture fetchInt(String key);

    ResultFuture fetchBoolean(String key);

    void clearCache();

    ResultFuture fetchLong(String key);

    void start();

    /**
     * Takes a paired camera's device address. SettingsResponseCallback reads the result as
     * CameraSettings.
     */
    ResultFuture getSettingsRequest(String address);

    void resume();

    ResultFuture fetchSet(String key);

    /**
     * PairedCameraCallback calls this only after isReady. It uses the first entry and treats an
     * empty list as no paired camera.
     */
    List listPairedCameras();

    ResultFuture fetchString(String key);

    List listKeys();

    ResultFuture fetchList(String key);

    boolean hasPendingWork();

    boolean isEnabled();

    void stop();
}
