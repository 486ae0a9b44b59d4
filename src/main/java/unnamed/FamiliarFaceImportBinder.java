// Binder that FamiliarFaceImportService hands to every bound import screen.
package unnamed;

import android.os.Binder;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportService;
import com.google.common.util.concurrent.ListenableFuture;

public final class FamiliarFaceImportBinder extends Binder {
  public final FamiliarFaceImportService service;
  /** Progress display of the screen now bound, or null. */
  public FamiliarFaceProgressController progressController;

  public FamiliarFaceImportBinder(FamiliarFaceImportService service) {
    this.service = service;
  }

  /** Starts an import for the account, showing progress on the given controller. */
  public final ListenableFuture startImport(String accountName, FamiliarFaceProgressController progressController) {
    this.progressController = progressController;
    return service.startImport(accountName, progressController);
  }

  /** Called when the screen unbinds: its progress display is no longer updated. */
  public final void detach() {
    progressController = null;
  }
}
