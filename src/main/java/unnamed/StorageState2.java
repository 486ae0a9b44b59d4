/*
 * Storage levels wrapping StorageState3 values; CameraState3 logs and uses UNKNOWN for unmatched
 * hardware values.
 */
package unnamed;

public enum StorageState2 {
    UNKNOWN(StorageState3.STORAGE_STATE_UNKNOWN),
    OK(StorageState3.STORAGE_STATE_OK),
    LOW(StorageState3.STORAGE_STATE_LOW),
    CRITICAL(StorageState3.STORAGE_STATE_CRITICAL);

    public final StorageState3 hardwareState;

    private StorageState2(StorageState3 hardwareState) {
        this.hardwareState = hardwareState;
    }
}
