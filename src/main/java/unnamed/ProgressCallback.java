// Told each time one face of a familiar-face import has been processed, with the import's progress (0 to 100).
package unnamed;

public interface ProgressCallback {
    void onItemProcessed(int progress);
}
