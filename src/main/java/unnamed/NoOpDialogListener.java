/*
 * Shared click listener that does nothing, so its button only closes the dialog; the private
 * constructor keeps one instance.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

  public static final DialogInterface.OnClickListener listener = new NoOpDialogListener();

  private NoOpDialogListener() { }

  @Override
  public final void onClick(DialogInterface dialog, int which) { }
}
