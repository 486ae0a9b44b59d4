// Starts a familiar-face import for the chosen account through the bound import service, off the main thread, with the progress dialog up.
package unnamed;

import android.os.AsyncTask;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportException;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImportAccountTask extends AsyncTask<Void, Void, ListenableFuture> {
  private final FamiliarFaceImportFragment fragment;
  private final String accountName;
  /** Read on the main thread; null while the service is not connected. */
  private final FamiliarFaceImportBinder binder;
  private final FamiliarFaceProgressController progressController;

  public ImportAccountTask(FamiliarFaceImportFragment fragment, String accountName) {
    this.fragment = fragment;
    this.accountName = accountName;
    this.binder = fragment.importClient.service;
    this.progressController = new FamiliarFaceProgressController(fragment);
  }

  @Override
  protected final void onPreExecute() {
    fragment.showProgressDialog();
  }

  @Override
  protected final ListenableFuture doInBackground(Void... unused) {
    if (binder == null) {
      return Futures.immediateFailedFuture(new FamiliarFaceImportException(Constants.SETUP_FAILED));
    }
    return binder.startImport(accountName, progressController);
  }

  @Override
  protected final void onPostExecute(ListenableFuture importResult) {
    fragment.importFuture.setFuture(importResult);
    Futures.addCallback(fragment.importFuture, new ImportReadyCallback(fragment), fragment.mainExecutor);
  }
}
