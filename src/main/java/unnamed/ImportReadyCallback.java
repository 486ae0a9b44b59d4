// Result of FamiliarFaceImportFragment.importFuture: closes the progress dialog and tells the screen how the import ended.
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportException;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Attached to importFuture by ImportAccountTask and ImportClientCallback, and run on the
 * fragment's main executor.
 */
public final class ImportReadyCallback implements FutureCallback {
  private final FamiliarFaceImportFragment fragment;

  public ImportReadyCallback(FamiliarFaceImportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    // The result value is not used; any successful completion counts as a finished import.
    fragment.dismissProgressDialog();
    fragment.actionHandler.onImportComplete();
  }

  @Override
  public final void onFailure(Throwable t) {
    // The dialog is closed before the branches below, so it is down whichever way the failure is
    // handled.
    fragment.dismissProgressDialog();
    // A cancellation, as from the progress dialog's cancel button, shows no error.
    if (t instanceof CancellationException) {
      fragment.actionHandler.onImportCancelled();
    } else if (t instanceof FamiliarFaceImportException) {
      fragment.showError((FamiliarFaceImportException) t);
      fragment.actionHandler.onImportFailed((FamiliarFaceImportException) t);
    } else {
      // Any other throwable, such as a RuntimeException from the service, is wrapped with
      // IMPORT_FAILED and kept as the cause, so onImportFailed always receives a
      // FamiliarFaceImportException.
      FamiliarFaceImportException e = new FamiliarFaceImportException(Constants.IMPORT_FAILED, t);
      fragment.showError(e);
      fragment.actionHandler.onImportFailed(e);
    }
  }
}
