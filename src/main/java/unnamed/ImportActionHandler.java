// What a familiar-face import screen is told by FamiliarFaceImportFragment and its callbacks as the import goes on.
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportException;

public interface ImportActionHandler {
  /** The account picker returned an account, now stored. */
  void onAccountSelected();

  /** The user declined the request (request code 1) that the import needed. */
  void onRequestCancelled();

  /** The import service is bound and can take an import. */
  void onImportReady();

  void onImportComplete();

  void onImportCancelled();

  void onImportFailed(FamiliarFaceImportException e);
}
