/*
 * Shared click listener that does nothing, so its button only closes the dialog; the private
 * constructor keeps one instance.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissNoOpListener implements DialogInterface.OnClickListener {

  public static final DialogInterface.OnClickListener listener = new DismissNoOpListener();

  private DismissNoOpListener() { }

  @Override
  public final void onClick(DialogInterface dialog, int which) { }
}
