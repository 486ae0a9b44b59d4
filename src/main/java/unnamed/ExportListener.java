// Receives the outcome of each export the renderer scheduler runs (MomentSaveResultHandler is the one).
package unnamed;

public interface ExportListener {
    void onEvent(ExportEvent event);

    void onEvent(MomentSaveFailedEvent event);

    void onSaveFailed(MomentSaveFailedEvent event);
}
