/*
 * Dialog button listener that completes the shared ResultFuture with true whatever button index is
 * reported, which lets the registered pairing callback run.
 */
package unnamed;

import android.content.DialogInterface;

/** Listener class for confirmation before pairing. */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

  private final ResultFuture result;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.result.set(true);
  }

  ConfirmClickListener(ResultFuture resultFuture) {
    this.result = resultFuture;
  }
}
