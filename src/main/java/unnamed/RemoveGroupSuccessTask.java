/*
 * Runs 500 ms after a successful removeGroup and has the manager re-evaluate its state.
 */
package unnamed;

final class RemoveGroupSuccessTask implements Runnable {
  private final RemoveGroupListener listener;

  RemoveGroupSuccessTask(RemoveGroupListener l) {
    listener = l;
  }

  @Override
  public final void run() {
    listener.manager.notifyStateChanged();
  }
}
