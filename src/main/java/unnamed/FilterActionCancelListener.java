/*
 * Turns down forget and merge requests raised from the filter menu: each logs an error and calls
 * undo on the callback, and the index is ignored.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

public class FilterActionCancelListener implements ConfirmationHandler
{
  public final void requestForget(int index, ActionCallback callback) {
    L.e("links.filter", "Forget requested from the filter menu. Cancelling.");
    callback.undo();
  }

  public final void requestMerge(int index, ActionCallback callback) {
    L.e("links.filter", "Merge requested from the filter menu. Cancelling.");
    callback.undo();
  }
}
