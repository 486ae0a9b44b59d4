/*
 * Click handler that starts a prepared intent from the trash fragment. RestoreOnClickListener
 * attaches it as the snackbar action when exactly one moment is restored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.links.trash.TrashFragment;

final class OpenExportIntentListener implements View.OnClickListener {
  private final TrashFragment fragment;
  private final Intent intent;

  @Override
  public final void onClick(View view) {
    fragment.startActivity(intent);
  }

  OpenExportIntentListener(TrashFragment fragment, Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }
}
