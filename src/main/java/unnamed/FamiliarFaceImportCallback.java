/*
 * Relays import lifecycle events from the settings menu to FamiliarFaceSettingsFragment. Selecting
 * an account copies importFuture into pendingImport and starts the import. Completion,
 * cancellation and failure each refresh the fragment's views; completion also calls
 * handleImportComplete, and failure also logs and clears the stored account name.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportException;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * A {@link FamiliarFaceImportListener} that responds to import events initiated from the settings
 * menu.
 */
public final class FamiliarFaceImportCallback implements FamiliarFaceImportListener {

  private final FamiliarFaceSettingsFragment fragment;

  public FamiliarFaceImportCallback(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAccountSelected() {
    // The chosen account is stored; the import goes on with it and is pending until it ends.
    fragment.pendingImport = fragment.importFuture;
    fragment.startImport();
  }

  @Override
  public final void onRequestCancelled() {
    // A cancelled request is handled exactly like a cancelled import.
    onImportCancelled();
  }

  @Override
  public final void onImportReady() {
    FamiliarFaceSettingsFragment fragment = this.fragment;
    // A ready event clears the account name and refreshes the views only when no import is
    // pending; otherwise it does nothing.
    if (fragment.pendingImport == null) {
      fragment.familiarFaceAccountManager.clearAccountName();
      fragment.updateViews();
    }
  }

  @Override
  public final void onImportComplete() {
    FamiliarFaceSettingsFragment fragment = this.fragment;
    fragment.updateViews();
    fragment.handleImportComplete();
  }

  @Override
  public final void onImportCancelled() {
    this.fragment.updateViews();
  }

  @Override
  public final void onImportFailed(FamiliarFaceImportException e) {
    L.e(
        "links.ffimport.settings",
        e,
        "Familiar people import from settings menu failed.");
    FamiliarFaceSettingsFragment fragment = this.fragment;
    fragment.familiarFaceAccountManager.clearAccountName();
    fragment.updateViews();
  }
}
