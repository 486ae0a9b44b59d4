/*
 * Runs on the manager's handler after a successful cancelConnect and makes the manager re-evaluate
 * its state.
 */
package unnamed;

final class CancelConnectSuccessTask implements Runnable {
  private final CancelConnectListener listener;

  CancelConnectSuccessTask(CancelConnectListener l) {
    listener = l;
  }

  @Override
  public final void run() {
    listener.manager.notifyStateChanged();
  }
}
