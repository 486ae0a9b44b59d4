// Told of an export's progress, in percent, to update the export screen.
package unnamed;

/** Receives the progress of a running export. */
public interface ProgressListener {
    void onProgress(int percent);
}
