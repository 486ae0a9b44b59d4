// The camera's familiar-people status (FAMILIAR_PEOPLE_STATUS notification): when people were last imported.
package unnamed;

public final class DeviceStatus {
    public final long lastImportTimeMillis;

    public DeviceStatus(long lastImportTimeMillis) {
        this.lastImportTimeMillis = lastImportTimeMillis;
    }

    /**
     * Two statuses are equal exactly when their import times match. instanceof also makes a null
     * argument unequal.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof DeviceStatus && ((DeviceStatus) o).lastImportTimeMillis == lastImportTimeMillis;
    }

    /**
     * This matches equals. Long.hashCode folds the high 32 bits into the low 32, so a time of 0
     * hashes to 0.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(lastImportTimeMillis);
    }

    @Override
    public final String toString() {
        return "DeviceStatus{lastImportTimeMillis=" + lastImportTimeMillis + "}";
    }
}
