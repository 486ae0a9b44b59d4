// A pending face action with an undo: the first of performAction/onDismissed or undo wins, later calls do nothing.
package unnamed;

public final class ActionCallback {
  private final Runnable action;
  private final Runnable undoAction;
  private boolean done;

  public ActionCallback(Runnable action, Runnable undoAction) {
    this.action = action;
    this.undoAction = undoAction;
  }

  public final void performAction() {
    if (!done) {
      done = true;
      action.run();
    }
  }

  /** A snackbar dismissed before the user chose commits the action. */
  public final void onDismissed() {
    performAction();
  }

  public final void undo() {
    if (!done) {
      done = true;
      undoAction.run();
    }
  }
}
