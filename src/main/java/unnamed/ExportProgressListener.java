// The export screen's listener: shows progress while an export started from the export screen runs.
package unnamed;

public interface ExportProgressListener {
    void showProgressDialog();

    /** The user left the export screen without exporting. */
    default void onExportCancelled() {
    }
}
