// The export screen's listener: shows progress while an export started from the export screen runs.
package unnamed;

public interface ExportProgressListener {
    void showProgressDialog();

    /** The user left the export screen without exporting. */
    default void onExportCancelled() {
    }

    /** The export failed; the screen goes back to its export button. */
    default void onExportFailed() {
    }

    /** The export is saved under result's uri. */
    default void onExportSucceeded(MomentExportResult result) {
    }
}
