package unnamed;

import android.content.DialogInterface;

/** Listener class for declining pairing in the confirmation dialog. */
final class DeclineClickListener implements DialogInterface.OnClickListener {

  private final ResultFuture result;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Completes the shared confirmation with false; ConfirmClickListener completes it with true.
    this.result.set(false);
  }

  DeclineClickListener(ResultFuture resultFuture) {
    this.result = resultFuture;
  }
}
