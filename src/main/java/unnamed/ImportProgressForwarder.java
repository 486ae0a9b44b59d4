// Hands import progress (0 to 100) from FamiliarFaceImportService's worker threads to the screen's progress display, on the main thread.
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportService;

public final class ImportProgressForwarder implements ProgressCallback {
  public final FamiliarFaceImportService service;
  private final FamiliarFaceProgressController progressController;

  public ImportProgressForwarder(FamiliarFaceImportService service, FamiliarFaceProgressController progressController) {
    this.service = service;
    this.progressController = progressController;
  }

  public final void onProgress(int percent) {
    service.mainExecutor.execute(() -> FamiliarFaceImportService.reportProgress(progressController, percent));
  }

  @Override
  public final void onItemProcessed(int progress) {
    onProgress(progress);
  }
}
