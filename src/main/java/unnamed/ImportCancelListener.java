// Negative button of the familiar-face import progress dialog: cancels the running import.
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;

public final class ImportCancelListener implements DialogInterface.OnClickListener {
  private final FamiliarFaceImportFragment fragment;

  public ImportCancelListener(FamiliarFaceImportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The binder is null while the import service is not connected; in that case only the future
    // is cancelled.
    if (fragment.importClient.service != null) {
      fragment.importClient.service.service.cancelImport();
    }
    // Cancelling without interrupting makes an ImportReadyCallback attached to this future see a
    // CancellationException and report onImportCancelled.
    fragment.importFuture.cancel(false);
  }
}
