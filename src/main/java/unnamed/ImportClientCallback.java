// Told when FamiliarFaceImportFragment's import service connects: picks up an import still running, then tells the screen.
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;
import com.google.common.util.concurrent.Futures;

public final class ImportClientCallback {
  private final FamiliarFaceImportFragment fragment;

  public ImportClientCallback(FamiliarFaceImportFragment fragment) {
    this.fragment = fragment;
  }

  public final void onConnected(FamiliarFaceImportBinder binder) {
    // An import started before this screen was stopped goes on in the service: its progress and
    // result come back here.
    if (binder.service.isImporting()) {
      fragment.showProgressDialog();
      binder.progressController = new FamiliarFaceProgressController(fragment);
      fragment.importFuture.setFuture(binder.service.importFuture);
      Futures.addCallback(fragment.importFuture, new ImportReadyCallback(fragment), fragment.mainExecutor);
    }
    fragment.actionHandler.onImportReady();
  }
}
