/*
 * Runs on the manager's handler after a failed cancelConnect and makes the manager re-evaluate its
 * state.
 */
package unnamed;

final class CancelConnectFailureTask implements Runnable {
  private final CancelConnectListener listener;

  CancelConnectFailureTask(CancelConnectListener l) {
    listener = l;
  }

  @Override
  public final void run() {
    listener.manager.notifyStateChanged();
  }
}
