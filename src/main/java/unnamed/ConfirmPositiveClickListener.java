/*
 * Completes the confirmation future with true when the positive button is clicked; the dismissal
 * that follows then leaves it unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import com.google.common.util.concurrent.SettableFuture;

final class ConfirmPositiveClickListener implements DialogInterface.OnClickListener {
  private final SettableFuture result;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    result.set(true);
  }

  ConfirmPositiveClickListener(SettableFuture aFuture) {
	this.result = aFuture;
  }
}
