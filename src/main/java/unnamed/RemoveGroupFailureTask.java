/*
 * Runs 500 ms after a failed removeGroup and has the manager re-evaluate its state.
 */
package unnamed;

final class RemoveGroupFailureTask implements Runnable {
  private final RemoveGroupListener listener;

  RemoveGroupFailureTask(RemoveGroupListener l) {
    listener = l;
  }

  @Override
  public final void run() {
    listener.manager.notifyStateChanged();
  }
}
