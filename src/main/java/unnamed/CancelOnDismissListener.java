/*
 * Completes a pending confirmation future with false when its dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import com.google.common.util.concurrent.SettableFuture;

final class CancelOnDismissListener implements DialogInterface.OnDismissListener {
  private final SettableFuture future;

  CancelOnDismissListener(SettableFuture aFuture) {
	this.future = aFuture;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
	  SettableFuture future = this.future;
	  // A positive click sets true before the dialog closes, so the later dismissal must not
	  // overwrite that answer.
	  if (!future.isDone()) {
		  future.set(false);
	  }
  }
}
