/*
 * Posted after a rejected connect request; when run it makes the manager re-evaluate its state.
 */
package unnamed;

final class ConnectFailureTask implements Runnable {
  private final ConnectListener listener;

  ConnectFailureTask(ConnectListener l) {
    listener = l;
  }

  @Override
  public final void run() {
    listener.manager.notifyStateChanged();
  }
}
